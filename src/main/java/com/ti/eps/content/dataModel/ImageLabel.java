package com.ti.eps.content.dataModel;

import java.awt.Point;

/**
 * A text placed at a point of an image.
 */
public class ImageLabel {

	private Point coordinate;

	private String text;

	public ImageLabel(Point coordinate, String text) {
		this.coordinate = coordinate;
		this.text = text;
	}

	public Point getCoordinate() {
		return coordinate;
	}

	public String getText() {
		return text;
	}
}
