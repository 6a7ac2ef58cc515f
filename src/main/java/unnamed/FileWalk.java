/*
 * Lists a directory tree into a list when iteration starts, so each iterator is a snapshot of the
 * files at that moment.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The files under root and root itself; BOTTOM_UP lists a directory after its contents. */
public final class FileWalk implements Iterable<File> {
    public final int flags;
    public File root;
    public WalkDirection direction = WalkDirection.TOP_DOWN;

    public FileWalk(int flags) {
        this.flags = flags;
    }

    @Override
    public Iterator<File> iterator() {
        List<File> files = new ArrayList<>();
        // A null or missing root yields an empty iterator.
        if (root != null && root.exists()) collect(root, files);
        return files.iterator();
    }

    private void collect(File file, List<File> files) {
        if (direction == WalkDirection.TOP_DOWN) files.add(file);
        // listFiles gives null for a plain file or an unreadable directory, which ends the
        // recursion at that entry.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) collect(child, files);
        }
        if (direction == WalkDirection.BOTTOM_UP) files.add(file);
    }
}
