package alma.obsprep.ot.boEditors;

import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.Model;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

/**
 * An editor made of pages, a "workbook": each page is an editor with a title and a few lines that
 * describe it, shown on its own tab.
 */
public class MultiPageEditor extends Editor
{
    /** Describes one page. */
    public static class PageDescriptor
    {
        private final String title;

        public PageDescriptor(String title)
        {
            this.title = title;
        }

        public String getTitle()
        {
            return title;
        }
    }

    private final List<PageDescriptor> pages = new ArrayList<PageDescriptor>();
    private JTabbedPane tabs;

    /** Sets the model and builds the empty workbook; pages are added afterwards. */
    public MultiPageEditor(Model model)
    {
        super();
        setModel(model);
        build();
    }

    protected void build()
    {
        setLayout(new BorderLayout());
        tabs = new JTabbedPane();
        add(tabs, BorderLayout.CENTER);
    }

    /**
     * Adds a page after the others.
     * @return the page's component
     */
    public Component addPage(Editor editor, PageDescriptor descriptor, String[] descriptionLines)
    {
        JPanel description = new JPanel();
        description.setLayout(new BoxLayout(description, BoxLayout.Y_AXIS));
        description.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
        for(String line : descriptionLines)
        {
            description.add(new JLabel(line));
        }
        JPanel page = new JPanel(new BorderLayout());
        page.add(description, BorderLayout.NORTH);
        page.add(editor, BorderLayout.CENTER);
        JScrollPane scroller = new JScrollPane(page);
        pages.add(descriptor);
        tabs.addTab(descriptor.getTitle(), scroller);
        return scroller;
    }

    /** @return the title of the page at the index */
    public String getPageName(int index)
    {
        return pages.get(index).getTitle();
    }
}
