/*
 * Toggles a printer's favorite state when its star image is tapped. The printer comes from the
 * view's tag, and membership in Globals.favoritePrinters and Globals.recentPrinters is checked by
 * name. Removal is deferred by setting bMarkForDelete instead of taking the printer out of the
 * list. The ten-favorite limit counts only entries not marked for delete, and the optional
 * callback runs after every click.
 */
package com.galmerio.externalpanellib;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

public class StarClickListener implements View.OnClickListener {
    Context context;

    public StarClickListener(Context context, OnFavoriteCallback callback) {
        this.context = context;
        this.favoriteCallback = callback;
    }

    OnFavoriteCallback favoriteCallback;

    @Override
    public void onClick(View v) {
        //Add or remove the printer from the fav list.
        ImageView star = (ImageView) v;
        Printer curPrinter = (Printer) star.getTag();
        boolean inFavList = false;
        boolean inRecentsList = false;
        // Matched by name, so a different Printer object with the same name counts as already a
        // favorite.
        for (Printer p : Globals.favoritePrinters) {
            if (p.getName().equals(curPrinter.getName())) {
                inFavList = true;
                break;
            }
        }
        for (Printer p : Globals.recentPrinters) {
            if (p.getName().equals(curPrinter.getName())) {
                inRecentsList = true;
                break;
            }
        }

        // Get count of fav printers minus the removed printers
        int length = Globals.favoritePrinters.size();
        for (Printer p : Globals.favoritePrinters) {
            if (p.bMarkForDelete)
                length--;
        }

        // A marked favorite can only be restored while the unmarked count is under 10; for example
        // 10 favorites with one marked give 9, so restoring is allowed and brings the count back
        // to 10.
        if (inFavList) {
            if (inRecentsList && !curPrinter.bMarkForDelete) {
                star.setImageResource(R.drawable.star_empty);
            }
            if (!curPrinter.bMarkForDelete) {
                curPrinter.bMarkForDelete = true;
                star.setImageResource(R.drawable.star_empty);
            } else if (length < 10) {
                curPrinter.bMarkForDelete = false;
                star.setImageResource(R.drawable.star_full);
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.favorites_full), Toast.LENGTH_SHORT).show();
            }
        } else {
            // A new printer is appended only below the limit; at 9 unmarked it is added and the
            // list reaches 10, and the next new one gets the favorites-full toast.
            if (length < 10) {
                curPrinter.bMarkForDelete = false;
                Globals.favoritePrinters.add(curPrinter);
                star.setImageResource(R.drawable.star_full);
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.favorites_full), Toast.LENGTH_SHORT).show();
            }
        }

        if (favoriteCallback != null) favoriteCallback.onClick();
    }
}
