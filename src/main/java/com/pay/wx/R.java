package com.pay.wx;

public final class R {

    private R(){}

    public static final class drawable{

        private drawable(){}

        public static int wx_logo = 2131165633;
    }

    public static final class string{
        private string(){}
        public static int app_name = 2131689509;
    }



}
