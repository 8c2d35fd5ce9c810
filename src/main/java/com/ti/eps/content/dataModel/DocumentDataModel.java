package com.ti.eps.content.dataModel;

/**
 * The root of a document.
 */
public class DocumentDataModel extends DataModel {
}
