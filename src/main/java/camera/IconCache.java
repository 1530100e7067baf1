package camera;

import vector.ImageVectorIcon;

public abstract class IconCache {
    /**
     * Static icon slot; it holds null until some caller assigns it.
     */
    public static ImageVectorIcon imageVector;
}
