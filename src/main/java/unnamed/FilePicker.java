package unnamed;

import android.content.Intent;

/** Opens the system document picker for a font file and hands the chosen URI (or null) to onPicked. */
public final class FilePicker {
    static final String[] FONT_TYPES = {"font/ttf", "font/otf", "font/collection", "font/sfnt", "application/x-font-ttf",
            "application/x-font-otf", "application/octet-stream"};

    public final ComponentActivityBase activity;
    public final Callback onPicked;

    public FilePicker(ComponentActivityBase activity, Callback onPicked) {
        this.activity = activity;
        this.onPicked = onPicked;
    }

    public void launch() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, FONT_TYPES);
        activity.resultRegistry.launch("font_picker", intent, onPicked);
    }
}
