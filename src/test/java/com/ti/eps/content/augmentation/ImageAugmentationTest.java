/*
 * Checks what ImageAugmentation.augmentImage draws by sampling pixel colours of its result. Each
 * test starts from a 40x40 white RGB image, so any pixel that is not white was drawn; the expected
 * colours are those the hot spot annotations report: blue for a plain hot spot, green for a
 * correct one, red for an incorrect one. It also covers inputs that give nothing to draw, and a
 * sample document read from bean XML.
 */
package com.ti.eps.content.augmentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.ti.eps.content.dataModel.CardDataModel;
import com.ti.eps.content.dataModel.ComponentDataModel;
import com.ti.eps.content.dataModel.ConnectPointsAnswer;
import com.ti.eps.content.dataModel.DataModelFactory;
import com.ti.eps.content.dataModel.DocumentDataModel;
import com.ti.eps.content.dataModel.ImageLabel;
import com.ti.eps.content.dataModel.XYAnswer;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class ImageAugmentationTest {

	/**
	 * A and B share x = 10 and are 20 pixels apart, so (10,20) lies midway on a line between them.
	 */
	private static final Point A = new Point(10, 10);

	private static final Point B = new Point(10, 30);

	private static Image image() {
		BufferedImage image = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, 40, 40);
		return image;
	}

	private static void assertColor(Color expected, Image image, Point p) {
		// Both sides carry an alpha of 0xFF for these opaque colours, so they compare equal; the
		// cast needs the result to be a BufferedImage.
		assertEquals(expected.getRGB(), ((BufferedImage) image).getRGB(p.x, p.y));
	}

	private static ComponentDataModel xyComponent() {
		ComponentDataModel component = new ComponentDataModel();
		component.setImage(image());
		component.getAnswers().add(new XYAnswer(A, "right", true));
		component.getAnswers().add(new XYAnswer(B, "wrong", false));
		return component;
	}

	@Test
	public void cardLabelsAreDrawnAsHotSpots() {
		CardDataModel card = new CardDataModel();
		card.setImage(image());
		card.getImageLabels().add(new ImageLabel(A, "a"));
		card.getImageLabels().add(new ImageLabel(B, "b"));
		Image result = ImageAugmentation.augmentImage(card);
		assertColor(Color.BLUE, result, A);
		assertColor(Color.BLUE, result, B);
		// Augmenting must leave no displayable AWT frame behind.
		for (Frame frame : Frame.getFrames()) assertFalse(frame.isDisplayable());
	}

	@Test
	public void componentWithoutAnswersShowsQuestionLabels() {
		ComponentDataModel component = new ComponentDataModel();
		component.setImage(image());
		component.getQuestionImageLabels().add(new ImageLabel(A, "a"));
		assertColor(Color.BLUE, ImageAugmentation.augmentImage(component), A);
	}

	@Test
	public void xyAnswersAreGreenWhenCorrectAndShownCorrect() {
		Image shown = ImageAugmentation.augmentImage(xyComponent());
		assertColor(Color.GREEN, shown, A);
		assertColor(Color.RED, shown, B);
		// With false as the second argument, the correct answer at A is expected in red like the
		// wrong one.
		Image hidden = ImageAugmentation.augmentImage(xyComponent(), false);
		assertColor(Color.RED, hidden, A);
		assertColor(Color.RED, hidden, B);
	}

	@Test
	public void connectPointsDrawsPointsAndUserPaths() {
		ConnectPointsAnswer answer = new ConnectPointsAnswer();
		answer.getAllPoints().put("a", new ConnectPointsAnswer.TargetPoint(A.x, A.y, "a"));
		answer.getAllPoints().put("b", new ConnectPointsAnswer.TargetPoint(B.x, B.y, "b"));
		answer.getAllPoints().put("c", new ConnectPointsAnswer.TargetPoint(30, 10, "c"));
		// Generated paths are null; the only path given runs from point a to point b.
		answer.getPaths().add(new ConnectPointsAnswer.Path(new Vector(Arrays.asList(new String[] { "a", "b" })), null));
		ComponentDataModel component = new ComponentDataModel();
		component.setImage(image());
		component.getAnswers().add(answer);
		Image result = ImageAugmentation.augmentImage(component);
		assertColor(Color.BLUE, result, A);
		assertColor(Color.BLUE, result, B);
		// (10,20) lies on the a-b segment, while (20,20) lies on no segment, so it must stay
		// white.
		assertColor(Color.BLACK, result, new Point(10, 20));
		assertColor(Color.WHITE, result, new Point(20, 20));
	}

	@Test
	public void nothingToAugment() {
		// null, a bare document root and a card without an image all give null.
		assertNull(ImageAugmentation.augmentImage(null));
		assertNull(ImageAugmentation.augmentImage(new DocumentDataModel()));
		assertNull(ImageAugmentation.augmentImage(new CardDataModel()));
		CardDataModel card = new CardDataModel();
		card.setImage(image());
		// A card with an image but no labels gives back the same image object.
		assertSame(card.getImage(), ImageAugmentation.augmentImage(card));
	}

	@Test
	public void sampleDocumentIsAugmentedAsTheViewerShowsIt() throws Exception {
		// The file path is relative to the working directory.
		DocumentDataModel doc = DataModelFactory.unmarshallDocumentData(new FileInputStream("samples/ia.edc"));
		// Augments the first child of the root's first child, then that node's own first child,
		// expecting blue labels on the first and a green and a red answer on the second.
		Image card = ImageAugmentation.augmentImage(doc.getChild(0).getChild(0));
		Image component = ImageAugmentation.augmentImage(doc.getChild(0).getChild(0).getChild(0));
		assertColor(Color.BLUE, card, new Point(20, 20));
		assertColor(Color.BLUE, card, new Point(20, 60));
		assertColor(Color.GREEN, component, new Point(20, 20));
		assertColor(Color.RED, component, new Point(20, 60));
	}
}
