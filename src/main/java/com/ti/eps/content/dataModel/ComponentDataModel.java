package com.ti.eps.content.dataModel;

import java.awt.Image;
import java.util.Vector;

/**
 * A question component of a card: its image, question image labels and answers.
 */
public class ComponentDataModel extends DataModel {

	private Image image;

	private Vector questionImageLabels = new Vector();

	private Vector answers = new Vector();

	public Image getImage() {
		return image;
	}

	public void setImage(Image image) {
		this.image = image;
	}

	public Vector getQuestionImageLabels() {
		return questionImageLabels;
	}

	public Vector getAnswers() {
		return answers;
	}
}
