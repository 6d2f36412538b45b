package com.pritavo.pay;

public final class R {
    private R(){}
    public static final class drawable {
        private drawable(){}

        public static int logo_hw = 0x7f070179;

        public static int logo_wx = 0x7f07017a;

        public static int logo_zfb = 0x7f07017b;
    }
}
