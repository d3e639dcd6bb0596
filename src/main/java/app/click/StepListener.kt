/*
 * Callback interface with one no-argument, no-result method for each of four steps.
 */
package app.click

interface StepListener {
    /**
     * 第一步
     */
    fun onStepOne()

    /**
     * 第二步
     */
    fun onStepTwo()

    /**
     * 第三步
     */
    fun onStepThree()

    /**
     * 第四步
     */
    fun onStepFour()
}
