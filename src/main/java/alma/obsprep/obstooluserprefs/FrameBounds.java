/*
 * Serializable bean with a no-arg constructor and a getter and setter per field. The coordinates
 * and size start at 0 and the name at null, and every value is stored as given.
 */
package alma.obsprep.obstooluserprefs;

/**
 * The last bounds of a named frame or dialog.
 */
public class FrameBounds implements java.io.Serializable {

    /**
     * The name of the frame or dialog these bounds belong to.
     */
    private String name;
    private int x;
    private int y;
    private int width;
    private int height;

    public FrameBounds() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
