// Stand-in for the movie library's movie: the photos in order, the transition between them and how long each is held.
package player;

import java.util.ArrayList;

public class Movie {
    public final ArrayList<String> images;
    public final int transferType;
    public final int photoDuration;

    public Movie(ArrayList<String> images, int transferType, int photoDuration) {
        this.images = images;
        this.transferType = transferType;
        this.photoDuration = photoDuration;
    }

    /** Length in milliseconds: the sum of the photos' durations. */
    public int getDuration() {
        return images.size() * photoDuration;
    }
}
