/*
 * Stands in for the page rendering of Android's WebView (Chromium), which Robolectric's WebView
 * does not do: capturePicture gives a picture of the page last given to loadData, its text drawn
 * line by line, black on white, as wide as the view (or the screen, before the view is laid out).
 * Everything else is Robolectric's own WebView shadow.
 */
package standin.shadows;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Picture;
import android.text.Html;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

@Implements(WebView.class)
public class ShadowRenderedWebView extends ShadowWebView {
  private static final int TEXT_SIZE = 32;

  @RealObject private WebView webView;

  @Implementation
  protected Picture capturePicture() {
    // Only a page given to loadData is drawn here. After loadUrl or loadDataWithBaseURL this gives
    // null, where Android's WebView captures whatever page it shows.
    if (getLastLoadData() == null) {
      return null;
    }
    String[] lines = Html.fromHtml(getLastLoadData().data).toString().trim().split("\n+");
    int width = webView.getWidth() > 0 ? webView.getWidth() : webView.getResources().getDisplayMetrics().widthPixels;
    Paint paint = new Paint();
    paint.setColor(Color.BLACK);
    paint.setTextSize(TEXT_SIZE);
    Picture picture = new Picture();
    Canvas canvas = picture.beginRecording(width, (lines.length + 1) * TEXT_SIZE * 3 / 2);
    canvas.drawColor(Color.WHITE);
    for (int i = 0; i < lines.length; i++) {
      canvas.drawText(lines[i], TEXT_SIZE / 2f, (i + 1) * TEXT_SIZE * 3 / 2f, paint);
    }
    picture.endRecording();
    return picture;
  }
}
