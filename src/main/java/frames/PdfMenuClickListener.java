/*
 * Hides the PDF menu by calling PdfMenu.hideMenu with null and 3 on every click.
 */
package frames;

import android.view.View;

import com.github.solvolix.ui.book.read.PdfMenu;

public final class PdfMenuClickListener implements View.OnClickListener {

  public final PdfMenu target;

  public PdfMenuClickListener(PdfMenu dst) {

    this.target = dst;
  }

  @Override
  public final void onClick(View view) {
    PdfMenu.hideMenu(this.target, null, 3);
  }
}
