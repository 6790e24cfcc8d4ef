/*
 * Runs the calibrator queries that a CalibratorExpertModel publishes and sends the measurements
 * back to that model. modelChanged reacts only to the query field. It turns the query source into
 * catalogue parameters with toCatalogQuery, asks the catalogue chosen by getCatalogAccess, and
 * passes the result to setResults. If the query fails, the user is told and an empty list is
 * passed on, so the table is cleared rather than left showing the previous answer.
 */
package alma.obsprep.services.experts.calibrators;

import alma.common.sourcecatalog.CatalogAccess;
import alma.common.sourcecatalog.CatalogQueryParameters;
import alma.common.sourcecatalog.Measurement;
import alma.common.sourcecatalog.flatfile.CatalogAccessFlatFile;
import alma.common.sourcecatalog.plone.CatalogAccessPlone;
import alma.common.sourcecatalog.xmlrpc.CatalogAccessXmlRpc;
import alma.hla.runtime.obsprep.util.Log;
import alma.obsprep.bo.obsproject.IQuerySource;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.guiutil.mvc.ModelChangeSubscriber;
import alma.obsprep.util.GUIUtilities;
import alma.valuetypes.Angle;
import alma.valuetypes.Flux;
import alma.valuetypes.Frequency;

import java.awt.geom.Point2D;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the calibrator queries a {@link CalibratorExpertModel} publishes, in the calibrator
 * catalogue the setting <code>alma.obsprep.calibratorcatalogue</code> names: <code>flatfile</code>
 * (the built-in table, the default), <code>plone</code> or <code>xmlrpc</code>. The results go
 * back to the model.
 */
public class CalibratorExpertController implements ModelChangeSubscriber {

    public static final String CATALOGUE_PROPERTY = "alma.obsprep.calibratorcatalogue";

    /** The catalogue the setting names. */
    public static CatalogAccess getCatalogAccess() {
        // Any value other than plone or xmlrpc, including a missing setting, gives the flat-file
        // catalogue.
        String name = System.getProperty(CATALOGUE_PROPERTY, "flatfile");
        // The plone and xmlrpc accessors are created anew on each call. The flat-file one comes
        // from its getInstance.
        return "plone".equals(name) ? new CatalogAccessPlone() : "xmlrpc".equals(name) ? new CatalogAccessXmlRpc()
                : CatalogAccessFlatFile.getInstance();
    }

    /** The catalogue query of a query source: degrees (J2000), Hz and Jy. */
    public static CatalogQueryParameters toCatalogQuery(IQuerySource q) {
        // Units are converted to what the catalogue takes. For example, a 30 arcmin radius becomes
        // 0.5 deg and 100 GHz becomes 1e11 Hz.
        CatalogQueryParameters p = new CatalogQueryParameters();
        Point2D.Double center = q.getQueryCenter().getAbsoluteSkyPointInJ2000Deg();
        p.setRightAscension(center.x);
        p.setDeclination(center.y);
        p.setRadius(q.getSearchRadius().getContentInUnits(Angle.UNIT_DEG));
        p.setMinFrequency(q.getMinFrequency().getContentInUnits(Frequency.UNIT_HZ));
        p.setMaxFrequency(q.getMaxFrequency().getContentInUnits(Frequency.UNIT_HZ));
        p.setMinFlux(q.getMinFlux().getContentInUnits(Flux.UNIT_JY));
        p.setMaxFlux(q.getMaxFlux().getContentInUnits(Flux.UNIT_JY));
        p.setMaxSources(q.getMaxSources());
        // Sorted by flux in descending order, so the brightest measurements come first.
        p.setSortBy("Flux");
        p.setSortAscending(false);
        return p;
    }

    public void modelChanged(Model source, FieldID fid, Object value) {
        if (fid == CalibratorExpertModel.QUERY_FID && value instanceof IQuerySource) {
            // Starts empty so that the setResults below still gets a list when the query throws.
            List<Measurement> found = new ArrayList<Measurement>();
            try {
                found = getCatalogAccess().query(toCatalogQuery((IQuerySource) value));
            } catch (IOException | RuntimeException e) {
                Log.logger(this).warning("Calibrator query failed: " + e.getMessage());
                GUIUtilities.error(null, "The calibrator catalogue could not be queried", e);
            }
            ((CalibratorExpertModel) source).setResults(found);
        }
    }
}
