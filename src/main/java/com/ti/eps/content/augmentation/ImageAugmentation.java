/*
 * Renders a card's or component's source image with its annotations painted on top. augmentImage
 * picks the image and the markup source from the data model and loads the image into a fresh
 * ImageEditorDocument, viewed through a DeviceView built from device settings 0. One of three
 * helpers then adds annotations to that document: image labels, XY answers as correct or incorrect
 * hot spots, or connect-the-points targets joined into paths. If anything was added, the view is
 * laid out in a frame that is never shown and painted into a new ABGR buffer; otherwise the source
 * image is returned unchanged.
 */
package com.ti.eps.content.augmentation;

import com.ti.eps.awt.imageEditor.CorrectHotSpotAnnotation;
import com.ti.eps.awt.imageEditor.DeviceImageView;
import com.ti.eps.awt.imageEditor.DeviceView;
import com.ti.eps.awt.imageEditor.DeviceViewSettings;
import com.ti.eps.awt.imageEditor.HotSpotAnnotation;
import com.ti.eps.awt.imageEditor.ImageEditorDocument;
import com.ti.eps.awt.imageEditor.IncorrectHotSpotAnnotation;
import com.ti.eps.content.dataModel.CardDataModel;
import com.ti.eps.content.dataModel.ComponentDataModel;
import com.ti.eps.content.dataModel.ConnectPointsAnswer;
import com.ti.eps.content.dataModel.DataModel;
import com.ti.eps.content.dataModel.DataModelFactory;
import com.ti.eps.content.dataModel.DocumentDataModel;
import com.ti.eps.content.dataModel.ImageLabel;
import com.ti.eps.content.dataModel.XYAnswer;
import com.ti.eps.device.CustomDeviceSettings;
import com.ti.eps.device.DeviceFactory;
import com.ti.eps.device.DeviceSettings;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This class is used to render augmented images (labels, hot spots and paths
 * drawn over the source image) for card and component data models.
 * 
 */
public class ImageAugmentation {

	/**
	 * Private so the class is only used through its static methods.
	 */
	private ImageAugmentation() {

	}

	/**
	 * This method will return the augmented image
	 * 
	 * @param data
	 *            the DataModel
	 * @return the Image
	 */
	public static Image augmentImage(DataModel data) {
	    // Passes showCorrect as true, so correct XY answers get correct markers.
	    return augmentImage(data, true);
	}
	
	/**
	 * This method will return the augmented image
	 * 
	 * @param data
	 *            the DataModel
	 * @param showCorrect
	 *            whether correct hot spots are marked as correct
	 * @return the Image
	 */
	public static Image augmentImage(DataModel data, boolean showCorrect) {
		if (data == null) return null;
		ComponentDataModel componentData = null;
		CardDataModel cardData = null;
		Image image = null;
		Vector labels = null;
		ConnectPointsAnswer ctp = null;
		Vector xya = null;
		if (data instanceof CardDataModel) {
			cardData = (CardDataModel) data;
			image = cardData.getImage();
			labels = cardData.getImageLabels();
		} else if (data instanceof ComponentDataModel) {
			componentData = (ComponentDataModel) data;
			image = componentData.getImage();
			labels = componentData.getQuestionImageLabels();
			// Only the first answer's type decides the markup: a ConnectPointsAnswer means only
			// that first answer is used, while an XYAnswer means the whole vector is passed on and
			// every element is cast to XYAnswer.
			Vector answers = componentData.getAnswers();
			if (answers != null && answers.size() > 0) {
				Object firstAnswer = answers.get(0);
				if (firstAnswer instanceof ConnectPointsAnswer) {
					ctp = (ConnectPointsAnswer) firstAnswer;
				} else if (firstAnswer instanceof XYAnswer) {
				    	xya = answers;

				}
			}
		} else {
			return null;
		}

		// A model without an image yields null even when it has labels or answers.
		if (image == null) { return null; }

		ImageEditorDocument doc = new ImageEditorDocument(null);
		DeviceSettings deviceSettings = DeviceFactory
		.getDeviceSettings(0);		
		CustomDeviceSettings customDS = new CustomDeviceSettings(deviceSettings);		
		DeviceViewSettings deviceVS = new DeviceViewSettings(customDS);

		DeviceView dv = new DeviceView(null, doc, deviceVS);
		final DeviceImageView deviceImageView = dv.getDeviceImageView();

		// Failures while loading the image or setting the response mode are swallowed, and markup
		// still proceeds.
		try {
			doc.setSourceImage(image);
		} catch (Exception e) {
			
		}

		try {
			doc.setMultiCorrectResponse(true);
		} catch (Exception e) {

		}

		// Connect-the-points takes priority over XY answers, and labels are used only when neither
		// is present.
		boolean isMarkedUp = false;
		if (ctp != null) {
			isMarkedUp = markupConnectThePoints(ctp, doc);
		} else if (xya != null) {
			isMarkedUp = markupHotSpot(xya, doc, showCorrect);
		} else {
			isMarkedUp = markupObject(labels, doc);
		}

		// When nothing was added, the caller gets the same Image object back rather than a
		// rendering.
		if (!isMarkedUp) return image;
		Component io = new Component() {
		};
		BufferedImage bi1 = new BufferedImage(image.getWidth(io), image
				.getHeight(io), BufferedImage.TYPE_4BYTE_ABGR);
		// A frame that always reports itself as showing, so the view can lay out and paint off screen
		final JFrame jf = new JFrame() {

			public boolean isShowing() {
				return true;
			}
		};

		// The very large sizes keep layout from constraining the view before pack sizes the frame
		// to its contents.
		deviceImageView.updateImage(true);
		deviceImageView.setSize(new Dimension(10000, 10000));
		deviceImageView.setVisible(true);
		jf.getContentPane().add(deviceImageView);
		jf.setSize(new Dimension(10000, 10000));
		jf.pack();

		// The output buffer takes the view's preferred size, so it may differ from the source
		// image's dimensions.
		BufferedImage bi2 = new BufferedImage((int) deviceImageView
				.getPreferredSize().getWidth(), (int) deviceImageView
				.getPreferredSize().getHeight(), BufferedImage.TYPE_4BYTE_ABGR);
		deviceImageView.paint(bi2.getGraphics());
		// Painting is finished, so the frame's native resources are released before returning.
		jf.dispose();
		
		return bi2;
	}

	/**
	 * Turns each label into a hot spot at its coordinate, labelled with its text. Returns true
	 * only if at least one addHotSpot call succeeded; failed adds are printed and skipped.
	 */
	private static boolean markupObject(Vector labels, ImageEditorDocument doc) {
		boolean isMarkedUp = false;
		Iterator pointI = labels.iterator();
		while (pointI.hasNext()) {
			ImageLabel imgLab = (ImageLabel) pointI.next();
			HotSpotAnnotation hsa = new HotSpotAnnotation(imgLab
					.getCoordinate());
			hsa.setLabel(imgLab.getText());
			try {
				doc.addHotSpot(hsa);
				isMarkedUp = true;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return isMarkedUp;
	}

	private static boolean markupHotSpot(Vector xya, ImageEditorDocument doc, boolean showCorrect) {
		boolean isMarkedUp = false;
		// Existing annotations are cleared before the answers are added.
		doc.clearAnnotations();
		Iterator pointI = xya.iterator();
		while (pointI.hasNext()) {
			XYAnswer answer = (XYAnswer) pointI.next();
			HotSpotAnnotation hsa;
			// A correct marker needs both a correct answer and showCorrect, so passing false draws
			// every answer as incorrect.
			if (answer.getCorrect() && showCorrect) {
				hsa = new CorrectHotSpotAnnotation(answer.getCoordinate());
				
			} else {
				hsa = new IncorrectHotSpotAnnotation(answer.getCoordinate());
			}
			// Set before addHotSpot is tried, so any non-empty vector returns true even if every
			// add fails.
			isMarkedUp = true;
			hsa.setLabel(answer.getText());
			try {
				doc.addHotSpot(hsa);
			} catch (Exception e) {
				
			}
		}
		return isMarkedUp;
	}

	private static boolean markupConnectThePoints(ConnectPointsAnswer ctp,
			ImageEditorDocument doc) {
		boolean isMarkedUp = false;
		// Keys are point ids; ids maps each id to its annotation, including any whose add failed,
		// so paths can refer back to them.
		HashMap allPoints = ctp.getAllPoints();
		HashMap ids = new HashMap();
		if (allPoints != null) {
			Iterator pointI = allPoints.keySet().iterator();
			while (pointI.hasNext()) {
				String idstr = (String)pointI.next();
				ConnectPointsAnswer.TargetPoint aPoint = (ConnectPointsAnswer.TargetPoint) allPoints.get(idstr);
				HotSpotAnnotation hsa = new HotSpotAnnotation(new Point(aPoint
						.getX(), aPoint.getY()));
				hsa.setLabel(aPoint.getText());
				try {
					doc.addHotSpot(hsa);
					isMarkedUp = true;
				} catch (Exception e) {

				}
				ids.put(idstr, hsa);
			}
			// Paths are named "Path 1", "Path 2" and so on, and the counter advances even if
			// addPath throws.
			int id = 1;
			Vector allPaths = ctp.getPaths();
			if (allPaths != null) {
				Iterator pathI = allPaths.iterator();
				while (pathI.hasNext()) {
					ConnectPointsAnswer.Path pathInfo = (ConnectPointsAnswer.Path) pathI.next();
					Vector uPath = pathInfo.getUserPath();
					Vector gPaths = pathInfo.getGenPaths();
					try {
						doc.addPath("Path " + id++);
					} catch (Exception e) {

					}
					// The flag passed is whether the path has generated paths.
					doc.updatePathAlts(doc.getActivePath(),
							gPaths != null);
					// Each id in the user path is looked up in ids; an unknown id passes null to
					// addToPath, and any exception from that call is ignored.
					Iterator i = uPath.iterator();
					while (i.hasNext()) {
						String pointID = (String)i.next();
						try {
							doc
									.addToPath((HotSpotAnnotation) ids
											.get(pointID));
						} catch (Exception e) {

						}
					}
				}
			}
		}
		return isMarkedUp;
	}
	
	/**
	 * Manual viewer: unmarshals a saved document and augments its first grandchild and that node's
	 * first child. Both results are shown side by side, scaled to 100 by 100.
	 */
	public static void main(String args[]) {
		try {
			FileInputStream in = new FileInputStream("c://temp/ia.edc");
			DocumentDataModel docData = null;
			try {
				docData = DataModelFactory.unmarshallDocumentData(in);
			} catch (Exception e) { e.printStackTrace(); return; }
			Image card = augmentImage(docData.getChild(0).getChild(0));
			Image component = augmentImage(docData.getChild(0).getChild(0).getChild(0));
			JFrame jf = new JFrame();
			JPanel p = new JPanel();
			p.add(new JLabel(new ImageIcon(card.getScaledInstance(100, 100, Image.SCALE_AREA_AVERAGING))));
			p.add(new JLabel(new ImageIcon(component.getScaledInstance(100, 100, Image.SCALE_AREA_AVERAGING))));
			jf.getContentPane().add(p);
			jf.pack();
			jf.show();
		} catch (FileNotFoundException fnfe) {
			fnfe.printStackTrace();
		}
	}
}
