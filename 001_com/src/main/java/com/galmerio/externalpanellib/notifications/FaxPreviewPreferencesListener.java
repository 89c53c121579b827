/*
 * Callbacks the preferences presenter uses to push each print setting to its view, as a string
 * resource with a number, or as a formatted copy count.
 */
package com.galmerio.externalpanellib.notifications;

public interface FaxPreviewPreferencesListener {
  void loadColorSelection(int stringRes, int id, boolean disabled);

  void loadDuplex(int stringRes, int id);

  void loadCollate(int stringRes, int id);

  void loadPagesPerSheet(int stringRes, int id);

  void loadPaperSize(int stringRes, int id);

  void loadPrintQuality(int stringRes, int id);

  void loadCopyCount(String value);
}
