package com.milavia.quimera;

public final class R {
    private R() {
    }

    public static final class id {
        public static int btnQuimera = 2131362035;

        private id() {
        }
    }

    public static final class layout {
        public static int component_btn = 2131558476;

        private layout() {
        }
    }
}
