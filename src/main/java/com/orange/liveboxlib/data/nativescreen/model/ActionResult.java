/*
 * Describes the outcome of an action as text fields: the action type, an ok flag, a status code,
 * data and a seconds value. Builder is the checked way to make one; its text fields start as empty
 * strings rather than null, and build refuses a missing action type. Code lists the allowed code
 * strings and maps some of them back from text.
 */
package com.orange.liveboxlib.data.nativescreen.model;

import com.orange.liveboxlib.domain.nativescreen.util.Preconditions;

import java.util.HashMap;

public class ActionResult {
    public ActionType mActionType;

    public String mOk;

    public String mCode;

    public String mData;

    public String mSeconds;

    public ActionResult() { }

    public ActionResult(ActionType actionType, String ok, String code, String data, String seconds) {
        mActionType = actionType;
        mOk = ok;
        mCode = code;
        mData = data;
        mSeconds = seconds;
    }

    /**
     * These are the values to pass to Builder.setOk, which stores them as the text true or false.
     */
    public static final boolean OK = true;
    public static final boolean KO = false;

    /**
     * Most values are HTTP status codes held as text; the remaining entries carry non-numeric
     * identifiers.
     */
    public enum Code {
        OK("200"),
        CREATED("201"),
        EXECUTED("202"),
        NO_CONTENT("204"),
        BAD_REQUEST("400"),
        UNAUTHORIZED("401"),
        METHOD_NOT_ALLOWED("405"),
        KO("404"),
        GONE("410"),
        BAD_GATEWAY("502"),
        AUTH_REQUIRED("511"),
        KO_501("501"),
        CPE("optCpe"),
        WAN("optCpeWan"),
        DSL("optCpeDsl"),
        LAN("optCpeLan"),
        VOIP("optCpeVoIP"),
        WIFI("optCpeWifi"),
        EXIT("optExit");

        private String value;

        Code(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        private static final HashMap<String, Code> MAPPER = new HashMap<String, Code>() {{
            put(OK.getValue(), OK);
            put(KO.getValue(), KO);
            put(WAN.getValue(), WAN);
            put(DSL.getValue(), DSL);
            put(LAN.getValue(), LAN);
            put(WIFI.getValue(), WIFI);
            put(CPE.getValue(), CPE);
            put(EXIT.getValue(), EXIT);
        }};

        /**
         * Looks the text up in MAPPER, which holds only OK, KO, CPE, WAN, DSL, LAN, WIFI and EXIT;
         * for example "404" gives KO, while any other text, such as "201", gives null.
         */
        public static Code obtain(final String value) {
            return MAPPER.get(value);
        }
    }

    public static class Builder {
        private ActionType actionType;
        private String ok = "";
        private String code = "";
        private String data = "";
        private String seconds = "";

        public Builder setActionType(final ActionType actionType) {
            // The action type is checked through Preconditions here, and build checks again in
            // case this setter was never called.
            this.actionType = Preconditions.checkNotNull(actionType, "ActionType must not be null!");
            return this;
        }

        public Builder setOk(final boolean flag) {
            ok = String.valueOf(flag);
            return this;
        }

        public Builder setCode(final Code code) {
            Preconditions.checkNotNull(code, "Code must not be null!");
            this.code = code.getValue();
            return this;
        }

        /**
         * Lets a code outside the enum be stored verbatim in place of a Code value.
         */
        public Builder setCustomCode(final String customCode) {
            Preconditions.checkNotNull(customCode, "Code must not be null!");
            code = customCode;
            return this;
        }

        public Builder setData(final String data) {
            this.data = Preconditions.checkNotNull(data, "Data must not be null!");
            return this;
        }

        public Builder setSeconds(final String seconds) {
            this.seconds = Preconditions.checkNotNull(seconds, "Seconds must not be null!");
            return this;
        }

        public ActionResult build() {
            ensureCorrectParams();
            return new ActionResult(this);
        }

        private void ensureCorrectParams() {
            if (actionType == null) {
                throw new IllegalArgumentException("ActionType must not be null!");
            }
        }

        public String getData() {
            return data;
        }
    }

    /**
     * Copies the builder's fields, so later builder calls do not change a result already built.
     */
    private ActionResult(final Builder builder) {
        this(builder.actionType, builder.ok, builder.code, builder.data, builder.seconds);
    }
}
