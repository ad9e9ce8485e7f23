package com.cydenix.vzlom;


public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int rts=0x7f050000;
    }
    public static final class drawable {
        public static final int b0=0x7f020000;
        public static final int b1=0x7f020001;
        public static final int b2=0x7f020002;
        public static final int b3=0x7f020003;
        public static final int b4=0x7f020004;
        public static final int b5=0x7f020005;
        public static final int b6=0x7f020006;
        public static final int b7=0x7f020007;
        public static final int b8=0x7f020008;
        public static final int b9=0x7f020009;
        public static final int background_game=0x7f02000a;
        public static final int background_game2=0x7f02000b;
        public static final int background_menu=0x7f02000c;
        public static final int button_0=0x7f02000d;
        public static final int button_0_active=0x7f02000e;
        public static final int button_1=0x7f02000f;
        public static final int button_1_active=0x7f020010;
        public static final int button_2=0x7f020011;
        public static final int button_2_active=0x7f020012;
        public static final int button_3=0x7f020013;
        public static final int button_3_active=0x7f020014;
        public static final int button_4=0x7f020015;
        public static final int button_4_active=0x7f020016;
        public static final int button_5=0x7f020017;
        public static final int button_5_active=0x7f020018;
        public static final int button_6=0x7f020019;
        public static final int button_6_active=0x7f02001a;
        public static final int button_7=0x7f02001b;
        public static final int button_7_active=0x7f02001c;
        public static final int button_8=0x7f02001d;
        public static final int button_8_active=0x7f02001e;
        public static final int button_9=0x7f02001f;
        public static final int button_9_active=0x7f020020;
        public static final int button_backspace=0x7f020021;
        public static final int button_backspace_active=0x7f020022;
        public static final int button_refresh=0x7f020023;
        public static final int button_refresh_active=0x7f020024;
        public static final int display=0x7f020025;
        public static final int display_border=0x7f020026;
        public static final int display_border_small=0x7f020027;
        public static final int display_small=0x7f020028;
        public static final int display_small2=0x7f020029;
        public static final int edit=0x7f02002a;
        public static final int gh=0x7f02002b;
        public static final int gi=0x7f02002c;
        public static final int handle_closed=0x7f02002d;
        public static final int handle_opened=0x7f02002e;
        public static final int ic_action_search=0x7f02002f;
        public static final int ic_launcher=0x7f020030;
        public static final int indicator_cancel=0x7f020031;
        public static final int indicator_inactive=0x7f020032;
        public static final int indicator_ok=0x7f020033;
        public static final int menu_button_help=0x7f020034;
        public static final int menu_button_help_active=0x7f020035;
        public static final int menu_button_play=0x7f020036;
        public static final int menu_button_play_active=0x7f020037;
        public static final int money=0x7f020038;
        public static final int money1=0x7f020039;
        public static final int money2=0x7f02003a;
        public static final int myb_states=0x7f02003b;
        public static final int panel=0x7f02003c;
        public static final int pr1=0x7f02003d;
        public static final int pr2=0x7f02003e;
        public static final int pr3=0x7f02003f;
        public static final int pr4=0x7f020040;
        public static final int pr5=0x7f020041;
        public static final int pr6=0x7f020042;
        public static final int pr7=0x7f020043;
        public static final int pr8=0x7f020044;
        public static final int refresh=0x7f020045;
        public static final int rek=0x7f020046;
        public static final int rek2=0x7f020047;
        public static final int title_hightscore=0x7f020048;
        public static final int title_level=0x7f020049;
        public static final int title_score1=0x7f02004a;
        public static final int title_time=0x7f02004b;
        public static final int title_try=0x7f02004c;
    }
    public static final class id {
        public static final int btnActTwo=0x7f0a0024;
        public static final int button1=0x7f0a000a;
        public static final int button10=0x7f0a0014;
        public static final int button11=0x7f0a001d;
        public static final int button12=0x7f0a0013;
        public static final int button13=0x7f0a0015;
        public static final int button2=0x7f0a000b;
        public static final int button3=0x7f0a000c;
        public static final int button4=0x7f0a000d;
        public static final int button5=0x7f0a000e;
        public static final int button6=0x7f0a000f;
        public static final int button7=0x7f0a0010;
        public static final int button8=0x7f0a0011;
        public static final int button9=0x7f0a0012;
        public static final int imageView1=0x7f0a0017;
        public static final int imageView2=0x7f0a0019;
        public static final int imageView3=0x7f0a001b;
        public static final int imageView4=0x7f0a0000;
        public static final int imageView5=0x7f0a0023;
        public static final int imageView6=0x7f0a001e;
        public static final int imageView7=0x7f0a001f;
        public static final int imageView8=0x7f0a0021;
        public static final int linearLayout1=0x7f0a0009;
        public static final int menu_exit=0x7f0a0028;
        public static final int menu_settings=0x7f0a0027;
        public static final int sv=0x7f0a0025;
        public static final int textView1=0x7f0a0001;
        public static final int textView10=0x7f0a001c;
        public static final int textView11=0x7f0a0020;
        public static final int textView12=0x7f0a001a;
        public static final int textView13=0x7f0a0018;
        public static final int textView14=0x7f0a0022;
        public static final int textView2=0x7f0a0002;
        public static final int textView3=0x7f0a0003;
        public static final int textView4=0x7f0a0004;
        public static final int textView5=0x7f0a0005;
        public static final int textView6=0x7f0a0006;
        public static final int textView7=0x7f0a0007;
        public static final int textView8=0x7f0a0008;
        public static final int textView9=0x7f0a0016;
        public static final int tvContent=0x7f0a0026;
    }
    public static final class integer {
        public static final int dl=0x7f060000;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int activity_one=0x7f030001;
        public static final int activity_prav=0x7f030002;
    }
    public static final class menu {
        public static final int activity_main=0x7f090000;
        public static final int activity_main2=0x7f090001;
    }
    public static final class raw {
        public static final int rek=0x7f040000;
        public static final int seif=0x7f040001;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
        public static final int hello_world=0x7f070001;
        public static final int menu_settings=0x7f070002;
        public static final int menu_exit=0x7f070003;
        public static final int menu=0x7f070004;
        public static final int title_activity_main=0x7f070005;
        public static final int s1=0x7f070006;
        public static final int s2=0x7f070007;
        public static final int s3=0x7f070008;
        public static final int s4=0x7f070009;
        public static final int s5=0x7f07000a;
        public static final int s6=0x7f07000b;
        public static final int s7=0x7f07000c;
        public static final int s8=0x7f07000d;
    }
    public static final class style {
        public static final int AppTheme=0x7f080000;
    }
}
