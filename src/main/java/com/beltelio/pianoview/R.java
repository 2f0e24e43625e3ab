package com.beltelio.pianoview;

public final class R
{
	public static final class styleable
    {
        public static final int PianoView_blackKeyDrawable = 0x00000000;
        public static final int PianoView_keyCount = 2;
        public static final int PianoView_whiteKeyDrawable = 1;

		
        public static final int[] PianoView = {
				0x7f0100ad, 0x7f0100ae, 0x7f0100af
			};
	}
	
	public static final class drawable
    {
        public static final int ic_launcher = 0x7f02007f;
		public static final int key_black = 0x7f020080;
		public static final int key_black_depressed = 0x7f020082;
		public static final int key_black_pressed = 0x7f020084;
		public static final int key_white = 0x7f020086;
		public static final int key_white_depressed = 0x7f020088;
		public static final int key_white_pressed = 0x7f02008a;
	}
	
	public static final class attr
    {
        public static final int blackKeyDrawable = 0x7f0100ad;
        public static final int keyCount = 0x7f0100af;
        public static final int whiteKeyDrawable = 0x7f0100ae;
		
	}
}
