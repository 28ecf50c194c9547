// Stands in for the colour-picker library's palette.
package unnamed;

public class ColorPalette {
    public enum PaletteType { FLOWER }
}
