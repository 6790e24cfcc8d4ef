/*
 * Runs a repository query on a predicate that the QueryInteractor supplies. It keeps the entity
 * ids of the matching projects in results, in the order the repository returns them, for callers
 * to read after perform.
 */
package alma.obsprep.ot.actions;

import alma.entity.xmlbinding.obsproject.ObsProject;
import alma.obsprep.ot.gui.toplevel.AbstractObservingToolController;
import alma.obsprep.ot.persistence.PersistenceException;

/**
 * The QueryPerformer performs the query, using the UI to query the user and to
 * display the results.
 */
public class QueryPerformer extends Performer {
    protected AbstractObservingToolController otc;
    String[] results;

    public QueryPerformer(Interactor gui, AbstractObservingToolController otc) {
        super(gui);
        this.otc = otc;
    }

    public void perform() {
        QueryInteractor gui = (QueryInteractor) getGui();
        try {
            String predicate = gui.getPredicate();
            ObsProject[] obsProjects = otc.heap().getProjectRepository().query(predicate);
            results = new String[obsProjects.length];
            for (int i = 0; i < obsProjects.length; ++i) {
                results[i] = obsProjects[i].getObsProjectEntity().getEntityId();
            }
        } catch (PersistenceException ex) {
            // A failed query leaves results unreplaced, so it still holds the previous ids, or
            // null before any successful run.
            gui.error("failed to query", ex);
        }
    }

    public  String[]  results(){ return results; }
}
