/*
 * Declares one method that supplies dependencies into a given PdfViewerFragment instance.
 */
package com.lanvavik.tmsdriverside.ui.mine;

public interface PdfViewerFragment_GeneratedInjector {
  void injectPdfViewerFragment(PdfViewerFragment pdfViewerFragment);
}
