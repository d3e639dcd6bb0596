/*
 * Static wrappers that pass messages to LogBackend at fixed levels, either directly or through the
 * tagged logger returned by withTag. Two methods drop null or empty text before logging, and
 * logArrow joins two strings and logs the result at error level.
 */
package app.log;

import logger.LogBackend;

import android.text.TextUtils;

public class Logger
{
    public static void releaseLog()
    {

    }

    public static void printWarning(String message)
    {
        LogBackend.warn(message);
    }

    public static void printMessage(String message)
    {
        LogBackend.print(message);
    }

    public static void printObject(Object object)
    {
        LogBackend.print(object);
    }

    public static void errorTagged(String tag, String message)
    {
        LogBackend.withTag(tag).error(message);
    }

    public static void traceTagged(String tag, String message)
    {
        LogBackend.withTag(tag).trace(message);
    }

    public static void printError(String message)
    {
        LogBackend.error(message);
    }

    public static void printStack(String message)
    {
        LogBackend.stack(message);
    }

    public static void debugTagged(String tag, String message)
    {
        LogBackend.withTag(tag).debug(message);
    }

    public static void printFatal(String message)
    {
        LogBackend.fatal(message);
    }

    public static void warnTagged(String tag, String message)
    {
        LogBackend.withTag(tag).warn(message);
    }

    public static void printNonEmpty(String value)
    {
        // TextUtils.isEmpty is true for both null and "", so neither value reaches printValue.
        if (!TextUtils.isEmpty(value))
        {
            LogBackend.printValue(value);
        }
    }

    public static void logArrow(String from, String to)
    {
        // Goes through printError, so the arrow line is logged at error level. Example:
        // logArrow("A", "B") logs "A------>B".
        printError(from + "------>" + to);
    }

    public static void infoTagged(String tag, String message)
    {
        LogBackend.withTag(tag).info(message);
    }

    public static void debugIfNonEmpty(String tag, String message)
    {
        // Only the message is checked, not the tag, so an empty tag still reaches withTag.
        if (!TextUtils.isEmpty(message))
        {
            LogBackend.withTag(tag).printValue(message);
        }
    }

    public static void printVerbose(String message)
    {
        LogBackend.verbose(message);
    }

    public static void wtfTagged(String tag, String message)
    {
        LogBackend.withTag(tag).wtf(message);
    }
}
