/*
 * Paints the document's image, then black segments joining consecutive hot spots of each path,
 * then each hot spot as a dot in its own colour with its label. The image is held in a field and
 * refreshed only by updateImage, so it must be called before the picture appears; paths and hot
 * spots are read from the document on each paint.
 */
package com.ti.eps.awt.imageEditor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * Paints a document's source image with its paths and hot spots over it.
 */
public class DeviceImageView extends JComponent {

	private ImageEditorDocument document;

	private Image image;

	public DeviceImageView(ImageEditorDocument document) {
		this.document = document;
	}

	/** Takes the document's source image again, and when asked sizes the view to it. */
	public void updateImage(boolean resize) {
		image = document.getSourceImage();
		// Resizing needs a non-null source image; Image.getWidth may return -1 while the image is
		// still loading.
		if (resize) setPreferredSize(new Dimension(image.getWidth(this), image.getHeight(this)));
	}

	protected void paintComponent(Graphics g) {
		if (image != null) g.drawImage(image, 0, 0, this);
		g.setColor(Color.BLACK);
		Vector paths = document.getPaths();
		for (int i = 0; i < paths.size(); i++) {
			Vector hotSpots = ((ImageEditorDocument.Path) paths.get(i)).getHotSpots();
			// Starting at 1 pairs each hot spot with the one before, so a path of 3 draws 2
			// segments and a path of 0 or 1 draws none.
			for (int j = 1; j < hotSpots.size(); j++) {
				Point from = ((HotSpotAnnotation) hotSpots.get(j - 1)).getPoint();
				Point to = ((HotSpotAnnotation) hotSpots.get(j)).getPoint();
				g.drawLine(from.x, from.y, to.x, to.y);
			}
		}
		// Dots are painted after the lines so they cover the line ends.
		Vector hotSpots = document.getHotSpots();
		for (int i = 0; i < hotSpots.size(); i++) {
			HotSpotAnnotation hotSpot = (HotSpotAnnotation) hotSpots.get(i);
			Point p = hotSpot.getPoint();
			g.setColor(hotSpot.getColor());
			// A 7x7 oval at p minus 3 spans p.x-3 to p.x+3, centring it on p.
			g.fillOval(p.x - 3, p.y - 3, 7, 7);
			if (hotSpot.getLabel() != null) g.drawString(hotSpot.getLabel(), p.x + 6, p.y + 4);
		}
	}
}
