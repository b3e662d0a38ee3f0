/*
 * Checks EvlavexSwing helpers against a drawn image, the screen size, the look-and-feel manager
 * and written image files. Reading the screen size through Toolkit needs a display, since it
 * throws in headless mode.
 */
package com.evlavex.utils.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;

import javax.imageio.ImageIO;
import javax.swing.JLabel;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.evlavex.utils.exception.EvlavexException;

public class EvlavexSwingTest {

	@Test
	public void drawsTextAroundTheGivenCentre() {
		BufferedImage image = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
		Graphics2D g2 = image.createGraphics();
		g2.setColor(Color.WHITE);
		// A TYPE_INT_RGB image starts all black, so every non-black pixel afterwards belongs to
		// the white text drawn around x = 120.
		EvlavexSwing.drawCenterText(g2, "WWWWWW", 120, 50, g2.getFontRenderContext());
		int left = image.getWidth();
		int right = -1;
		// Finds the leftmost and rightmost columns holding any text pixel; their midpoint must lie
		// within 4 pixels of 120.
		for (int x = 0; x < image.getWidth(); x++) {
			for (int y = 0; y < image.getHeight(); y++) {
				if (image.getRGB(x, y) != Color.BLACK.getRGB()) {
					left = Math.min(left, x);
					right = Math.max(right, x);
				}
			}
		}
		assertTrue(right > left);
		assertEquals(120, (left + right) / 2.0, 4);
	}

	@Test
	public void frameDimensionIsAShareOfTheScreenClampedTo100() {
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		// 75 and 50 are percentages of the screen's width and height, with the width truncated by
		// the int cast; 150 and -20 are expected to clamp to 100 and 0.
		assertEquals(new Dimension((int) (screen.width * 0.75), screen.height / 2), EvlavexSwing.getFrameDimension(75, 50));
		assertEquals(new Dimension(screen.width, 0), EvlavexSwing.getFrameDimension(150, -20));
	}

	@Test
	public void changesToTheSystemLookAndFeelOrThrows() throws Exception {
		EvlavexSwing.changeLookAndFeel();
		assertEquals(UIManager.getSystemLookAndFeelClassName(), UIManager.getLookAndFeel().getClass().getName());
		String property = System.getProperty("swing.systemlaf");
		// UIManager reads the system look and feel's class name from this property, so a class
		// that does not exist makes the change fail, which must surface as EvlavexException.
		System.setProperty("swing.systemlaf", "no.such.LookAndFeel");
		try {
			assertThrows(EvlavexException.class, EvlavexSwing::changeLookAndFeel);
		} finally {
			// System.setProperty refuses null, so an absent property is cleared instead.
			if (property == null) {
				System.clearProperty("swing.systemlaf");
			} else {
				System.setProperty("swing.systemlaf", property);
			}
		}
	}

	@Test
	public void savesAComponentAsPng(@TempDir Path folder) throws Exception {
		JLabel label = new JLabel("label");
		label.setBounds(0, 0, 60, 20);
		File file = folder.resolve("label.jpg").toFile();
		EvlavexSwing.saveComponentAsImage(label, file.getPath());
		// ImageIO.read identifies the format from the file's content, not its name.
		BufferedImage image = ImageIO.read(file);
		// The saved image must match the component's bounds of 60 by 20.
		assertEquals(60, image.getWidth());
		assertEquals(20, image.getHeight());
		// The "missing" folder is never created, so writing there fails and must be reported as
		// EvlavexException.
		String missing = folder.resolve("missing").resolve("label.png").toString();
		assertThrows(EvlavexException.class, () -> EvlavexSwing.saveComponentAsImage(label, missing));
	}
}
