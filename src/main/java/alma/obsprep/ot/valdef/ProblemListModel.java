/*
 * Keeps the validators' problems in a list that Swing list views can show, and tells their
 * listeners of each addition through list-model events.
 */
package alma.obsprep.ot.valdef;

import alma.obsprep.problems.Problem;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;

/** The problems the validators report, in the order they were found. */
public class ProblemListModel extends AbstractListModel<Problem> {

    private final List<Problem> problems = new ArrayList<Problem>();

    public void add(Problem problem) {
        problems.add(problem);
        // The new problem sits at the last index, so the added interval is that one index; for
        // example, the third add fires 2 to 2.
        fireIntervalAdded(this, problems.size() - 1, problems.size() - 1);
    }

    public List<Problem> getProblems() {
        return problems;
    }

    public int getSize() {
        return problems.size();
    }

    public Problem getElementAt(int index) {
        return problems.get(index);
    }
}
