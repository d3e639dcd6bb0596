// Stand-in for the Umeng U-Verify SDK (not served): the look of the sign-in page, kept as set
// (the stand-in never shows the page: there is no SIM card or carrier network here).
package com.umeng.umverify.view;

import java.util.HashMap;
import java.util.Map;

public class UMAuthUIConfig {

    private final Map<String, Object> values;

    private UMAuthUIConfig(Builder builder) {
        values = new HashMap<>(builder.values);
    }

    public static class Builder {

        private final Map<String, Object> values = new HashMap<>();

        public Builder setStatusBarColor(int value) {
            values.put("statusBarColor", value);
            return this;
        }

        public Builder setLightColor(boolean value) {
            values.put("lightColor", value);
            return this;
        }

        public Builder setStatusBarUIFlag(int value) {
            values.put("statusBarUIFlag", value);
            return this;
        }

        public Builder setNavHidden(boolean value) {
            values.put("navHidden", value);
            return this;
        }

        public Builder setWebNavTextColor(int value) {
            values.put("webNavTextColor", value);
            return this;
        }

        public Builder setWebNavReturnImgPath(String value) {
            values.put("webNavReturnImgPath", value);
            return this;
        }

        public Builder setLogoHidden(boolean value) {
            values.put("logoHidden", value);
            return this;
        }

        public Builder setLogoImgPath(String value) {
            values.put("logoImgPath", value);
            return this;
        }

        public Builder setLogoWidth(int value) {
            values.put("logoWidth", value);
            return this;
        }

        public Builder setLogoHeight(int value) {
            values.put("logoHeight", value);
            return this;
        }

        public Builder setSloganHidden(boolean value) {
            values.put("sloganHidden", value);
            return this;
        }

        public Builder setSloganText(String value) {
            values.put("sloganText", value);
            return this;
        }

        public Builder setSloganTextSize(int value) {
            values.put("sloganTextSize", value);
            return this;
        }

        public Builder setSloganTextColor(int value) {
            values.put("sloganTextColor", value);
            return this;
        }

        public Builder setSloganOffsetY(int value) {
            values.put("sloganOffsetY", value);
            return this;
        }

        public Builder setNumberSize(int value) {
            values.put("numberSize", value);
            return this;
        }

        public Builder setNumberColor(int value) {
            values.put("numberColor", value);
            return this;
        }

        public Builder setNumFieldOffsetY(int value) {
            values.put("numFieldOffsetY", value);
            return this;
        }

        public Builder setNumberFieldOffsetX(int value) {
            values.put("numberFieldOffsetX", value);
            return this;
        }

        public Builder setLogBtnText(String value) {
            values.put("logBtnText", value);
            return this;
        }

        public Builder setLogBtnHeight(int value) {
            values.put("logBtnHeight", value);
            return this;
        }

        public Builder setLogBtnOffsetY(int value) {
            values.put("logBtnOffsetY", value);
            return this;
        }

        public Builder setLogBtnBackgroundPath(String value) {
            values.put("logBtnBackgroundPath", value);
            return this;
        }

        public Builder setSwitchAccHidden(boolean value) {
            values.put("switchAccHidden", value);
            return this;
        }

        public Builder setSwitchAccText(String value) {
            values.put("switchAccText", value);
            return this;
        }

        public Builder setSwitchAccTextSize(int value) {
            values.put("switchAccTextSize", value);
            return this;
        }

        public Builder setSwitchAccTextColor(int value) {
            values.put("switchAccTextColor", value);
            return this;
        }

        public Builder setSwitchOffsetY(int value) {
            values.put("switchOffsetY", value);
            return this;
        }

        public Builder setPrivacyBefore(String value) {
            values.put("privacyBefore", value);
            return this;
        }

        public Builder setPrivacyState(boolean value) {
            values.put("privacyState", value);
            return this;
        }

        public Builder setCheckboxHidden(boolean value) {
            values.put("checkboxHidden", value);
            return this;
        }

        public Builder setVendorPrivacyPrefix(String value) {
            values.put("vendorPrivacyPrefix", value);
            return this;
        }

        public Builder setVendorPrivacySuffix(String value) {
            values.put("vendorPrivacySuffix", value);
            return this;
        }

        public Builder setPrivacyOffsetY_B(int value) {
            values.put("privacyOffsetY_B", value);
            return this;
        }

        public Builder setScreenOrientation(int value) {
            values.put("screenOrientation", value);
            return this;
        }

        public Builder setPageBackgroundPath(String value) {
            values.put("pageBackgroundPath", value);
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            values.put("appPrivacyOne", new Object[]{name, url});
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            values.put("appPrivacyTwo", new Object[]{name, url});
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            values.put("appPrivacyColor", new Object[]{baseColor, linkColor});
            return this;
        }

        public Builder setAuthPageActIn(String enterAnim, String exitAnim) {
            values.put("authPageActIn", new Object[]{enterAnim, exitAnim});
            return this;
        }

        public Builder setAuthPageActOut(String enterAnim, String exitAnim) {
            values.put("authPageActOut", new Object[]{enterAnim, exitAnim});
            return this;
        }

        public UMAuthUIConfig create() {
            return new UMAuthUIConfig(this);
        }
    }
}
