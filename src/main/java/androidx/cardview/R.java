package androidx.cardview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int cardBackgroundColor = 2130903171;
        public static final int cardCornerRadius = 2130903172;
        public static final int cardElevation = 2130903173;
        public static final int cardMaxElevation = 2130903175;
        public static final int cardPreventCornerOverlap = 2130903176;
        public static final int cardUseCompatPadding = 2130903177;
        public static final int cardViewStyle = 2130903178;
        public static final int contentPadding = 2130903289;
        public static final int contentPaddingBottom = 2130903290;
        public static final int contentPaddingLeft = 2130903292;
        public static final int contentPaddingRight = 2130903293;
        public static final int contentPaddingTop = 2130903295;

        private attr() {
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 2131034154;
        public static final int cardview_light_background = 2131034155;
        public static final int cardview_shadow_end_color = 2131034156;
        public static final int cardview_shadow_start_color = 2131034157;

        private color() {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131099731;
        public static final int cardview_default_elevation = 2131099732;
        public static final int cardview_default_radius = 2131099733;

        private dimen() {
        }
    }

    public static final class style {
        public static final int Base_CardView = 2131755021;
        public static final int CardView = 2131755236;
        public static final int CardView_Dark = 2131755237;
        public static final int CardView_Light = 2131755238;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CardView_android_minHeight;
        public static final int CardView_android_minWidth;
        public static final int CardView_cardBackgroundColor;
        public static final int CardView_cardCornerRadius;
        public static final int CardView_cardElevation;
        public static final int CardView_cardMaxElevation;
        public static final int CardView_cardPreventCornerOverlap;
        public static final int CardView_cardUseCompatPadding;
        public static final int CardView_contentPadding;
        public static final int CardView_contentPaddingBottom;
        public static final int CardView_contentPaddingLeft;
        public static final int CardView_contentPaddingRight;
        public static final int CardView_contentPaddingTop;
        public static final int[] CardView = new int[]{16843071, 16843072, 2130903171, 2130903172, 2130903173, 2130903175, 2130903176, 2130903177, 2130903289, 2130903290, 2130903292, 2130903293, 2130903295};

        static {
            int i = 1;
            CardView_android_minHeight = i;
            i = 0;
            CardView_android_minWidth = i;
            i = 2;
            CardView_cardBackgroundColor = i;
            i = 3;
            CardView_cardCornerRadius = i;
            i = 4;
            CardView_cardElevation = i;
            i = 5;
            CardView_cardMaxElevation = i;
            i = 6;
            CardView_cardPreventCornerOverlap = i;
            i = 7;
            CardView_cardUseCompatPadding = i;
            i = 8;
            CardView_contentPadding = i;
            i = 9;
            CardView_contentPaddingBottom = i;
            i = 10;
            CardView_contentPaddingLeft = i;
            i = 11;
            CardView_contentPaddingRight = i;
            i = 12;
            CardView_contentPaddingTop = i;
        }

        private styleable() {
        }
    }
}
