package jsky.catalog.skycat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jsky.catalog.BasicQueryArgs;
import jsky.coords.WorldCoords;

/**
 * Stand-in for the JSky class of the same name (no registry serves JSky): the table a Skycat
 * catalogue server replies with. The reply holds optional header lines (<code>keyword: value</code>
 * or <code>#</code> comments), one tab-separated line of column names with <code>ra</code> and
 * <code>dec</code>, a line of dashes and tab-separated rows. A reply without such a column line is
 * the server's error message and is thrown as a RuntimeException with the reply's text.
 */
public class SkycatTable {

    private final String[][] rows;
    private final int raCol;
    private final int decCol;

    public SkycatTable(SkycatCatalog catalog, InputStream in, BasicQueryArgs args) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        String text = bytes.toString(StandardCharsets.UTF_8.name());
        String[] lines = text.split("\r?\n");
        for (int i = 0; i + 1 < lines.length; i++) {
            List<String> columns = Arrays.asList(lines[i].toLowerCase().split("\t"));
            if (lines[i + 1].matches("[-\t ]*-[-\t ]*") && columns.contains("ra") && columns.contains("dec")) {
                raCol = columns.indexOf("ra");
                decCol = columns.indexOf("dec");
                List<String[]> data = new ArrayList<>();
                for (int j = i + 2; j < lines.length; j++) {
                    if (!lines[j].trim().isEmpty()) {
                        data.add(lines[j].split("\t"));
                    }
                }
                rows = data.toArray(new String[0][]);
                return;
            }
        }
        throw new RuntimeException(text.trim());
    }

    /**
     * @return the position of the row
     * @throws ArrayIndexOutOfBoundsException if the table has no such row
     */
    public Object getCoordinates(int row) {
        return new WorldCoords(rows[row][raCol], rows[row][decCol]);
    }
}
