package com.ti.eps.content.dataModel;

import java.awt.Image;
import java.util.Vector;

/**
 * A card: its image and the image labels marked on it.
 */
public class CardDataModel extends DataModel {

	private Image image;

	private Vector imageLabels = new Vector();

	public Image getImage() {
		return image;
	}

	public void setImage(Image image) {
		this.image = image;
	}

	public Vector getImageLabels() {
		return imageLabels;
	}
}
