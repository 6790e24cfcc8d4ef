/*
 * Builds one of each demo editor and a library tree, and lays them out as tabs for the main method
 * to show in a frame. Every editor except the coordinates one shares a single MapModel, so an edit
 * is stored in its map and can be published back to the other editors. The coordinates editor has
 * its own CoordModel over a Coords object. Tests create the harness and reach into its public
 * fields to drive and inspect the editors.
 */
package alma.obsprep.guiutil.mvc.examples;

import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Shows the demo editors that have no program of their own, one tab each:
 * {@code mvn -q test-compile exec:java -Dexec.classpathScope=test
 * -Dexec.mainClass=alma.obsprep.guiutil.mvc.examples.ExampleEditorsHarness}.
 */
public class ExampleEditorsHarness
{
    /**
     * A model that keeps one value per field id. An edit of the entity editor's name is also
     * published under the entity view's id, so the view follows the editor.
     */
    public static class MapModel extends Model
    {
        /**
         * Insertion order is kept, so publish() replays values in the order their ids were first
         * stored; storing an id again replaces its value but keeps its place.
         */
        public final Map<FieldID, Object> values = new LinkedHashMap<FieldID, Object>();

        public MapModel()
        {
            // The model has no document; the values live in the map instead.
            super(null);
        }

        /**
         * Sends every stored value to subscribers under its own id, in map order.
         */
        public void publish()
        {
            for(Map.Entry<FieldID, Object> e : values.entrySet())
            {
                publish(e.getKey(), e.getValue());
            }
        }

        public Object update(Editor source, FieldID fid, Object value)
        {
            values.put(fid, value);
            // An identity comparison, so only the entity editor's own FID_NAME constant triggers
            // the copy, not an equal FieldID made elsewhere.
            if(fid == EntityEditor.FID_NAME)
            {
                values.put(EntityView.FID_NAME, value);
                publish(EntityView.FID_NAME, value);
            }
            // Returning the value unchanged lets the framework publish it under the edited id as
            // well.
            return value;
        }
    }

    public final Coords coords = new Coords();
    public final CoordsEditor coordsEditor = new CoordsEditor(new CoordModel(coords));
    public final MapModel model = new MapModel();
    public final BookEditor book = new BookEditor(model);
    public final PersonEditor person = new PersonEditor(model);
    public final SchedItemEditor schedItem = new SchedItemEditor(model);
    public final LibraryEditor library = new LibraryEditor(model);
    public final EntityEditor entityEditor = new EntityEditor(model);
    public final EntityView entityView = new EntityView(model);
    public final RectEditor rect = new RectEditor(model);
    public final DefaultMutableTreeNode shelf = new DefaultMutableTreeNode("Shelf A");
    /**
     * Set in the constructor, because the tree is built from a root that must already hold both
     * shelves.
     */
    public final LibraryTree tree;

    public ExampleEditorsHarness()
    {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("Library");
        root.add(shelf);
        root.add(new DefaultMutableTreeNode("Shelf B"));
        tree = new LibraryTree(root);
    }

    public JTabbedPane tabs()
    {
        JTabbedPane tabs = new JTabbedPane();
        tabs.addTab("Coords", coordsEditor);
        tabs.addTab("Book", book);
        tabs.addTab("Person", person);
        tabs.addTab("SchedItem", schedItem);
        tabs.addTab("Library", library);
        // The entity editor and its view share one panel, so the view can be seen following the
        // editor.
        JPanel entity = new JPanel();
        entity.add(entityEditor);
        entity.add(entityView);
        tabs.addTab("Entity", entity);
        tabs.addTab("Rect", rect);
        tabs.addTab("Library tree", new JScrollPane(tree));
        return tabs;
    }

    public static void main(String[] args)
    {
        JFrame frame = new JFrame("MVC examples");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.getContentPane().add(new ExampleEditorsHarness().tabs());
        frame.pack();
        frame.setVisible(true);
    }
}
