// Stand-in for the TakePhoto library (org.devio.takephoto; not served by any registry here, and camera and gallery are a device): only the members this project calls.
package org.devio.takephoto.model;

/** The outcome of a pick: one picture. */
public class TResult {
    private final TImage image;

    private TResult(TImage image) {
        this.image = image;
    }

    public static TResult of(TImage image) {
        return new TResult(image);
    }

    public TImage getImage() {
        return image;
    }
}
