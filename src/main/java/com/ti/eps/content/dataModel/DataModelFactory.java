/*
 * Decodes one object from a bean XML stream and casts it to DocumentDataModel; the decoder is
 * closed even if reading or casting fails.
 */
package com.ti.eps.content.dataModel;

import java.beans.XMLDecoder;
import java.io.InputStream;

/**
 * Reads documents written as Java bean XML.
 */
public class DataModelFactory {

	private DataModelFactory() {

	}

	public static DocumentDataModel unmarshallDocumentData(InputStream in) {
		XMLDecoder decoder = new XMLDecoder(in);
		try {
			return (DocumentDataModel) decoder.readObject();
		} finally {
			decoder.close();
		}
	}
}
