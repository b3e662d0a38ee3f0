package com.evlavex.utils.swing;

import com.evlavex.utils.exception.EvlavexException;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JComponent;
import javax.swing.UIManager;

/**
 * This class take cares about some common operations in a Swing desktop application, such as drawing centered text,
 * sizing frames relative to the screen, changing the look and feel or saving a component as an image.
 */
public class EvlavexSwing {

	/**
	 * Draw a text centered on coordinates
	 * 
	 * @param g2 Component in which paint
	 * @param text Text that we want to paint
	 * @param x X coordinate of the center
	 * @param y Y coordinate of the center
	 * @param context Font render context
	 */
	public static void drawCenterText(Graphics2D g2, String text, double x, double y, FontRenderContext context) {
		// Get the bounds of the text.
		Rectangle2D textBounds = g2.getFont().getStringBounds(text, context);
		// Adjust the X coordinate for center centering.
		float renderX = (float) (x - (textBounds.getWidth() / 2));
		// Adjust the Y coordinate for center centering.
		float renderY = (float) (y + (textBounds.getHeight() / 2));
		// Draw.
		g2.drawString(text, renderX, renderY);
	}
	
	/**
	 * Calculate a frame dimension in the screen measure
	 * 
	 * @param widthPercentage Percentage of the screen width
	 * @param heightPercentage Percentage of the screen height
	 * @return dimension
	 */
	public static Dimension getFrameDimension(int widthPercentage, int heightPercentage) {

		// Percentages are clamped to 0..100 so the frame is never larger than the screen nor given
		// a negative size.
		if (widthPercentage > 100) {
			widthPercentage = 100;
		}

		if (heightPercentage > 100) {
			heightPercentage = 100;
		}

		if (widthPercentage < 0) {
			widthPercentage = 0;
		}

		if (heightPercentage < 0) {
			heightPercentage = 0;
		}

		// Uses the size of the default screen only, as reported by the toolkit.
		Toolkit toolKit = Toolkit.getDefaultToolkit();

		Dimension screenSize = toolKit.getScreenSize();

		int widthScreen = screenSize.width;
		int heightScreen = screenSize.height;

		// Integer division would truncate any percentage below 100 to zero, so the ratio is
		// computed in double; e.g. 1920 px at 75% gives 1440, and the cast then drops any
		// fraction.
		int widthFrame = (int) (widthScreen * (widthPercentage / 100.0));
		int heightFrame = (int) (heightScreen * (heightPercentage / 100.0));

		return new Dimension(widthFrame, heightFrame);
	}
	
	/**
	 * Try to change the look and feel to the system default
	 */
	public static void changeLookAndFeel() {
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception exception) {
			// Any failure, including an unsupported or missing look and feel class, surfaces as an
			// unchecked EvlavexException.
			throw new EvlavexException("It was not possible to change look and feel", exception);
		}
	}
	
	/**
	 * Save component as a image
	 * 
	 * @param component Component to save as image
	 * @param filePath File path
	 */
	public static void saveComponentAsImage(JComponent component, String filePath) {
		Rectangle bounds = component.getBounds();
		try {
			// Width or height of zero, as for a component not yet laid out, makes this constructor
			// throw IllegalArgumentException, which is not caught here.
			BufferedImage image = new BufferedImage(bounds.width, bounds.height, BufferedImage.TYPE_INT_RGB);
			Graphics g = image.getGraphics();
			component.paint(g);
			g.dispose();
			// The file is always written as PNG whatever extension the path has.
			ImageIO.write(image, "png", new File(filePath));
		} catch (IOException e) {
			throw new EvlavexException("Saving component as a image in file " + filePath, e);
		}
	}
}
