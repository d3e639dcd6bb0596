package message;

import com.quadalio.qfim.db.dbhelper.model.im.QfMessage;

/**
 * Chat messages this app version can't show (flagged with the ext key "is_limited" = 1 by the
 * server): they are shown as plain text, their "limitedStr" or a fixed notice.
 */
public class LimitedMessageChecker {
    public static final String EXT_LIMITED = "is_limited";

    public static boolean isLimitedMessage(QfMessage message) {
        if (message == null) {
            return false;
        }
        try {
            return message.getIntExt(EXT_LIMITED) == 1;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isSpecial(QfMessage message) {
        return isLimitedMessage(message);
    }
}
