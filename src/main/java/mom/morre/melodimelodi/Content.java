package mom.morre.melodimelodi;

import java.io.Serializable;

/**
 * One catalogue entry from akvariym.json; image and file name files under assets/acvamarin.
 * Serializable, since Info receives it as an Intent extra.
 */
public class Content implements Serializable {
    /**
     * Title is also the favourite key, so two entries sharing a title share one star.
     */
    public String title;
    public String desc;
    public String image;
    public String file;
}
