package com.pay.ali;

public final class R {
    private R() {
    }

    public static final class drawable {

        private drawable() {

        }

        public static int zfb_logo = 2131165672;
        public static int zfb_logo_f = 2131165673;
    }


}
