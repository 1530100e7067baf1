package icons;

import vector.ImageVectorIcon;

public abstract class IconHolder {
    /**
     * Static icon slot; it holds null until some caller assigns it.
     */
    public static ImageVectorIcon imageVector;
}
