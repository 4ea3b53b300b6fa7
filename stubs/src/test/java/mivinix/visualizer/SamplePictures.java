package mivinix.visualizer;

import static mivinix.visualizer.DynamicElement.*;

import java.awt.Font;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * Writes the sample pictures of stubs/docs: java SamplePictures docs-folder.
 */
class SamplePictures
{
	static final int TRANSPARENT = 0x00000000, BLACK = 0xFF000000, WHITE = 0xFFFFFFFF;
	static final int OP_TEXT = 1, OP_COLOR = 2, OP_SHOW = 3, OP_DRUM = 4, OP_ALARM = 5;
	static final int OPEN = 1, ZONE = 2, WRITE = 3, CONTEXT = 4;

	static PictureWriter overview()
	{
		PictureWriter p = new PictureWriter();
		p.tagContext = "ROOM1";
		p.layers = new int[][] { { 1, 50, 150 }, { 2, 200, 400 } };
		PictureWriter.Section s = p.statics;
		s.element(ROUNDRECT, 1, 0xFF2E4A62, 0xFF1B2B3A, 0, 0, 0).i(640, 40, 10).userData("");
		s.element(TEXT, 2, TRANSPARENT, WHITE, 12, 8, 0).s("Boiler house overview").i(0).userData("");
		s.element(IMAGE, 3, TRANSPARENT, TRANSPARENT, 596, 4, 0).s("logo.png").i(32, 32).userData("");
		s.element(POLYGON, 4, 0xFFE8E0D0, 0xFF5A4A3A, 20, 60, 0).i(5, 0, 40, 100, 0, 200, 40, 200, 170, 0, 170).userData("");
		s.element(PIPE, 5, 0xFF7090B0, 0xFF304860, 220, 150, 0).i(8, 3, 0, 0, 130, 0, 130, 70).userData("");
		s.element(ARC, 6, 0xFFC0C8D0, 0xFF404040, 260, 60, 0).i(80, 80, 0, 180).userData("");
		s.element(SEGMENT, 7, TRANSPARENT, TRANSPARENT, 420, 60, 0).i(2);
		s.element(OVAL, 71, 0xFF60A060, BLACK, 420, 60, 0).i(30, 30).userData("");
		s.element(OVAL, 72, 0xFF6060A0, BLACK, 460, 60, 0).i(30, 30).userData("");
		s.count -= 2;
		s.userData("{USERTEXT:Two fans}");
		s.element(TEXT, 8, TRANSPARENT, BLACK, 420, 100, 2).s("Shown at scales 200-400").i(2).userData("");
		s.element(TEXT, 9, TRANSPARENT, BLACK, 420, 100, 1).s("Shown at scales 50-150").i(2).userData("");
		s.element(SCHEDULER, 10, WHITE, 0xFF404040, 20, 300, 0).i(290, 120).userData("");
		s.element(ACTIVEX_IEXPLORER, 11, WHITE, 0xFF404040, 330, 300, 0).i(290, 120).s("info.html").userData("");

		PictureWriter.Section d = p.dynamics;
		d.element(DYNTEXT, 20, TRANSPARENT, BLACK, 40, 110, 0).s("---").i(1).i(1)
				.userData("{USERTEXT:Boiler}{TAGNAME}{TAGDESCRIPTION}{TAGADDRESS}", "Manual", "manual.html");
		d.element(OVAL, 21, 0xFF808080, BLACK, 140, 110, 0).i(40, 40).userData("{TAGNAME}");
		d.element(ROUNDRECT, 22, 0xFFFFA040, BLACK, 40, 160, 0).i(60, 16, 4).userData("");
		d.element(OVAL, 23, 0xFFFFFF40, BLACK, 110, 160, 0).i(16, 16).userData("");
		d.element(POLYGON, 24, 0xFFFFD000, BLACK, 200, 110, 0).i(3, 15, 0, 30, 26, 0, 26).userData("");
		d.element(TEXT, 25, TRANSPARENT, BLACK, 260, 150, 0).s("---").i(1).userData("{TAGNAME}");
		d.element(STRDYNTEXT, 26, TRANSPARENT, WHITE, 460, 14, 0).s("").i(0).userData("");
		d.element(STRDYNTEXT, 27, TRANSPARENT, BLACK, 260, 178, 0).s("missing").i(2).userData("");
		d.element(BUTTON, 28, 0xFFD0D0D0, BLACK, 40, 200, 0).i(90, 26).s("Pump on").i(2).userData("");
		d.element(BUTTON, 29, 0xFFD0D0D0, BLACK, 140, 200, 0).i(90, 26).s("Pump off").i(2).userData("");
		d.element(DYNTEXT, 30, TRANSPARENT, BLACK, 240, 204, 0).s("-").i(1).i(0).userData("");
		d.element(BUTTON, 31, 0xFFD0D0D0, BLACK, 40, 240, 0).i(90, 26).s("Detail").i(2).userData("");
		d.element(BUTTON, 32, 0xFFD0D0D0, BLACK, 140, 240, 0).i(90, 26).s("Zones").i(2).userData("");
		d.element(BUTTON, 33, 0xFFD0D0D0, BLACK, 240, 240, 0).i(90, 26).s("Room 2").i(2).userData("");
		d.element(DYNTEXT, 34, TRANSPARENT, BLACK, 340, 244, 0).s("-").i(2).i(0).userData("");

		p.fonts.count = 3;
		p.fonts.s("Dialog").i(Font.BOLD, 14).s("Dialog").i(Font.PLAIN, 18).s("Dialog").i(Font.PLAIN, 12);

		PictureWriter.Section o = p.operations;
		o.operation(OP_TEXT, 20, "BOILER_TEMP");
		o.operation(OP_COLOR, 21, "BOILER_TEMP").i(3, 0, 0x4060FF, 50, 0x40C040, 80, 0xFF4040);
		o.operation(OP_SHOW, 22, "LEVEL").i(10, 90);
		o.operation(OP_DRUM, 23, "STATUS").i(4);
		o.operation(OP_ALARM, 24, "BOILER_FAULT").i(1);
		o.operation(OP_TEXT, 25, "#_TEMP");
		o.operation(OP_TEXT, 26, "SYS_OPERATOR");
		o.operation(OP_TEXT, 27, "MISSING_TAG");
		o.operation(OP_TEXT, 30, "PUMP_CMD");
		o.operation(OP_TEXT, 34, "PICTURE_OPEN");

		PictureWriter.Section t = p.triggers;
		t.trigger(28, false).i(1, WRITE).s("PUMP_CMD").s("1");
		t.trigger(29, true).i(1, WRITE).s("PUMP_CMD").s("0");
		t.trigger(31, false).i(1, OPEN).s("detail.mvx");
		t.trigger(32, false).i(1, ZONE).s("FLOORS");
		t.trigger(33, false).i(1, CONTEXT).s("ROOM2");

		p.onOpen.i(1, WRITE).s("PICTURE_OPEN").s("1");
		p.onClose.i(1, WRITE).s("PICTURE_OPEN").s("0");
		return p;
	}

	static PictureWriter detail()
	{
		PictureWriter p = new PictureWriter();
		p.version = 1100;
		p.width = 320;
		p.height = 200;
		p.background = 0xE0E8F0;
		p.statics.element(TEXT, 1, TRANSPARENT, BLACK, 20, 20, 0).s("Boiler detail").i(0).userData("");
		p.dynamics.element(DYNTEXT, 2, TRANSPARENT, BLACK, 20, 60, 0).s("---").i(0).i(2).userData("");
		p.dynamics.element(BUTTON, 3, 0xFFD0D0D0, BLACK, 20, 120, 0).i(100, 26).s("Overview").i(0).userData("");
		p.fonts.count = 1;
		p.fonts.s("Dialog").i(Font.BOLD, 16);
		p.operations.operation(OP_TEXT, 2, "BOILER_TEMP");
		p.triggers.trigger(3, false).i(1, OPEN).s("overview.mvx");
		return p;
	}

	public static void main(String[] args) throws Exception
	{
		String docs = args[0];
		overview().write(docs + "/overview.mvx");
		detail().writeZip(docs + "/detail.mvx.zip", "detail.mvx");
		BufferedImage logo = new BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB);
		logo.createGraphics().fillOval(2, 2, 28, 28);
		ImageIO.write(logo, "png", new File(docs + "/logo.png"));
	}
}
