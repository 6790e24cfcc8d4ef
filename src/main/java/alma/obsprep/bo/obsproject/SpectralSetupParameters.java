package alma.obsprep.bo.obsproject;

import alma.entity.xmlbinding.obsproject.AbstractScienceSpectralWindowT;
import alma.entity.xmlbinding.obsproject.ScienceSpectralWindowT;
import alma.entity.xmlbinding.obsproject.SpectralScanT;
import alma.entity.xmlbinding.obsproject.SpectralSetupParametersT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;
import alma.obsprep.bo.SingleContinuumObservingFrequency;
import alma.obsprep.bo.enumerations.CorrPolarization;
import alma.valuetypes.Frequency;

import java.util.ArrayList;
import java.util.List;

/**
 * The spectral setup of a science goal: a single continuum window, spectral lines (entered as a
 * simple list or by baseband) or a spectral scan, and the polarisation products.
 */
public class SpectralSetupParameters extends BusinessObject implements CompositionChild {

    /** The types; getType() returns these very instances, also for a setup read from a file. */
    public static final String TYPE_CONTINUUM = "Single Continuum";
    public static final String TYPE_FULL = "Spectral Line";
    public static final String TYPE_SCAN = "Spectral Scan";

    /** The ways of entering a spectral setup, by their labels. */
    public enum SpectralSetupTypeChoice {
        SINGLECONTINUUM("Single Continuum", TYPE_CONTINUUM),
        SIMPLESETUP("Spectral Line", TYPE_FULL),
        ADVANCEDSETUP("Spectral Line (by baseband)", TYPE_FULL),
        SPECTRALSCAN("Spectral Scan", TYPE_SCAN);

        private final String label;
        private final String type;

        private SpectralSetupTypeChoice(String label, String type) {
            this.label = label;
            this.type = type;
        }

        public String getLabel() {
            return label;
        }

        /** The setup type (a TYPE_ constant) of this choice. */
        public String getType() {
            return type;
        }

        public String toString() {
            return label;
        }

        /** The choice of this label (or name), or null. */
        public static SpectralSetupTypeChoice getTypeChoice(String label) {
            for (SpectralSetupTypeChoice c : values()) {
                if (c.label.equals(label) || c.name().equals(label)) {
                    return c;
                }
            }
            return null;
        }

        public static String[] getLabels() {
            String[] labels = new String[values().length];
            for (SpectralSetupTypeChoice c : values()) {
                labels[c.ordinal()] = c.label;
            }
            return labels;
        }
    }

    public SpectralSetupParameters(SpectralSetupParametersT castor) {
        super(castor);
    }

    /** A single-continuum setup at 100 GHz with dual polarisation. */
    public static SpectralSetupParameters createSpectralSetupParameters() {
        SpectralSetupParameters p = new SpectralSetupParameters(new SpectralSetupParametersT());
        p.setPolarisation(CorrPolarization.DOUBLE.name());
        p.setSpectralType(SpectralSetupTypeChoice.SINGLECONTINUUM);
        p.restoreSpectralWindows(SpectralSetupTypeChoice.SINGLECONTINUUM);
        return p;
    }

    @Override
    public SpectralSetupParametersT getCastorObject() {
        return (SpectralSetupParametersT) castorObject;
    }

    public static String[] getKnownTypeList() {
        return new String[] {TYPE_CONTINUUM, TYPE_FULL, TYPE_SCAN};
    }

    public String getType() {
        return getCastorObject().getType();
    }

    public void setType(String type) {
        String old = getType();
        getCastorObject().setType(type);
        firePropertyChange("type", old, type);
    }

    public boolean isSingleContinuum() {
        return TYPE_CONTINUUM.equals(getType());
    }

    /** The way the setup was entered; follows the type when that was changed on its own. */
    public SpectralSetupTypeChoice getSpectralType() {
        SpectralSetupTypeChoice choice = SpectralSetupTypeChoice.getTypeChoice(getCastorObject().getSpectralType());
        if (choice == null || !choice.getType().equals(getType())) {
            choice = TYPE_CONTINUUM.equals(getType()) ? SpectralSetupTypeChoice.SINGLECONTINUUM
                    : TYPE_SCAN.equals(getType()) ? SpectralSetupTypeChoice.SPECTRALSCAN : SpectralSetupTypeChoice.SIMPLESETUP;
        }
        return choice;
    }

    /** Sets the way of entering the setup and its type. */
    public void setSpectralType(SpectralSetupTypeChoice choice) {
        getCastorObject().setSpectralType(choice.name());
        setType(choice.getType());
    }

    /**
     * Makes the windows fit the choice: a spectral scan holds one scan; single continuum one
     * science window at a sky frequency with the continuum bandwidth; spectral lines hold no scans.
     */
    public void restoreSpectralWindows(SpectralSetupTypeChoice choice) {
        List<AbstractScienceSpectralWindowT> windows = getCastorObject().getAbstractScienceSpectralWindowList();
        if (choice == SpectralSetupTypeChoice.SPECTRALSCAN) {
            windows.removeIf(w -> !(w instanceof SpectralScanT));
            if (windows.isEmpty()) {
                windows.add(new SpectralScanT());
            }
        } else {
            windows.removeIf(w -> w instanceof SpectralScanT);
            if (choice == SpectralSetupTypeChoice.SINGLECONTINUUM) {
                if (windows.isEmpty()) {
                    ScienceSpectralWindowT w = new ScienceSpectralWindowT();
                    PerformanceParameters pp = getPerformanceParameters();
                    if (pp != null) {
                        w.getCenterFrequency().setContentAndUnit(pp.getRepresentativeFrequency());
                    }
                    windows.add(w);
                }
                windows.subList(1, windows.size()).clear();
                new SingleContinuumObservingFrequency(getScienceSpectralWindow(0)).updateSpectralWindow();
            } else if (choice == SpectralSetupTypeChoice.ADVANCEDSETUP) {
                adjustGroupIndex();
            }
        }
        firePropertyChange("abstractScienceSpectralWindow", null, null);
    }

    /** The polarisation products, by the name of a CorrPolarization. */
    public String getPolarisation() {
        return getCastorObject().getPolarisation();
    }

    public void setPolarisation(String polarisation) {
        String old = getPolarisation();
        getCastorObject().setPolarisation(polarisation);
        firePropertyChange("polarisation", old, polarisation);
    }

    /** The number of polarisation products: 1, 2 or 4. */
    public int getPolarizationFactor() {
        CorrPolarization p = CorrPolarization.getCorrPolarization(getPolarisation());
        return p == null || p == CorrPolarization.DOUBLE ? 2 : p == CorrPolarization.FULL ? 4 : 1;
    }

    /** The performance parameters of the goal this setup belongs to, or null. */
    public PerformanceParameters getPerformanceParameters() {
        return getParent() instanceof ScienceGoal ? ((ScienceGoal) getParent()).getPerformanceParameters() : null;
    }

    public AbstractScienceSpectralWindow[] getAbstractScienceSpectralWindow() {
        AbstractScienceSpectralWindow[] windows = new AbstractScienceSpectralWindow[getAbstractScienceSpectralWindowCount()];
        for (int i = 0; i < windows.length; i++) {
            windows[i] = getAbstractScienceSpectralWindow(i);
        }
        return windows;
    }

    public AbstractScienceSpectralWindow getAbstractScienceSpectralWindow(int index) {
        return wrap(getCastorObject().getAbstractScienceSpectralWindowList().get(index), AbstractScienceSpectralWindow::forCastor);
    }

    public int getAbstractScienceSpectralWindowCount() {
        return getCastorObject().getAbstractScienceSpectralWindowList().size();
    }

    public void addAbstractScienceSpectralWindow(AbstractScienceSpectralWindow window) {
        getCastorObject().addAbstractScienceSpectralWindow(window.getCastorObject());
        adopt(window);
        firePropertyChange("abstractScienceSpectralWindow", null, window);
    }

    public void removeAbstractScienceSpectralWindow(AbstractScienceSpectralWindow window) {
        getCastorObject().getAbstractScienceSpectralWindowList().remove(window.getCastorObject());
        firePropertyChange("abstractScienceSpectralWindow", window, null);
    }

    public void clearAbstractScienceSpectralWindow() {
        getCastorObject().getAbstractScienceSpectralWindowList().clear();
        firePropertyChange("abstractScienceSpectralWindow", null, null);
    }

    /** The science windows (no scans), in order. */
    public ScienceSpectralWindow[] getAbstractScienceSpectralWindowScienceSpectralWindow() {
        List<ScienceSpectralWindow> windows = new ArrayList<ScienceSpectralWindow>();
        for (AbstractScienceSpectralWindow w : getAbstractScienceSpectralWindow()) {
            if (w instanceof ScienceSpectralWindow) {
                windows.add((ScienceSpectralWindow) w);
            }
        }
        return windows.toArray(new ScienceSpectralWindow[0]);
    }

    public ScienceSpectralWindow[] getScienceSpectralWindow() {
        return getAbstractScienceSpectralWindowScienceSpectralWindow();
    }

    public ScienceSpectralWindow getScienceSpectralWindow(int index) {
        return getScienceSpectralWindow()[index];
    }

    /** The science windows of a group (baseband); group -1 stands for all of them. */
    public ScienceSpectralWindow[] getScienceSpectralWindowGroup(int group) {
        List<ScienceSpectralWindow> windows = new ArrayList<ScienceSpectralWindow>();
        for (ScienceSpectralWindow w : getScienceSpectralWindow()) {
            if (group < 0 || w.getGroupIndex() == group) {
                windows.add(w);
            }
        }
        return windows.toArray(new ScienceSpectralWindow[0]);
    }

    /** Inserts a window at a position among the windows of a group (at the end for a larger one). */
    public void addScienceSpectralWindow(int group, int position, ScienceSpectralWindow window) {
        List<AbstractScienceSpectralWindowT> all = getCastorObject().getAbstractScienceSpectralWindowList();
        ScienceSpectralWindow[] members = getScienceSpectralWindowGroup(group);
        int index = position < members.length ? all.indexOf(members[position].getCastorObject())
                : members.length > 0 ? all.indexOf(members[members.length - 1].getCastorObject()) + 1 : all.size();
        all.add(index, window.getCastorObject());
        adopt(window);
        firePropertyChange("abstractScienceSpectralWindow", null, window);
    }

    /** Spreads the science windows over the four basebands, in order. */
    public void adjustGroupIndex() {
        ScienceSpectralWindow[] windows = getScienceSpectralWindow();
        for (int i = 0; i < windows.length; i++) {
            windows[i].setGroupIndex(i % 4);
        }
    }

    /** The window marked representative, else the first science window; null if there is none. */
    public ScienceSpectralWindow getRepresentativeSpectralWindow() {
        ScienceSpectralWindow[] windows = getScienceSpectralWindow();
        for (ScienceSpectralWindow w : windows) {
            if (w.isRepresentativeWindow()) {
                return w;
            }
        }
        return windows.length > 0 ? windows[0] : null;
    }

    /** The window with the finest spectral resolution, or null. */
    public ScienceSpectralWindow getStringentSpectralWindow() {
        ScienceSpectralWindow best = null;
        for (ScienceSpectralWindow w : getScienceSpectralWindow()) {
            if (best == null || w.getSpectralResolution().getContentInGHz() < best.getSpectralResolution().getContentInGHz()) {
                best = w;
            }
        }
        return best;
    }

    /** The centre frequency of the representative window (the only one of a simple setup), or null. */
    public Frequency getSoleFrequency() {
        ScienceSpectralWindow w = getRepresentativeSpectralWindow();
        return w == null ? null : w.getCenterFrequency();
    }

    /** The bandwidth the goal's sensitivity refers to, or null without a goal. */
    public Frequency getDesiredSensitivityFrequencyWidth() {
        PerformanceParameters pp = getPerformanceParameters();
        return pp == null ? null : pp.getSensitivityFrequencyWidth();
    }
}
