/*
 * Keeps an ObservatoryGoal document's ordered list of target parameters in step with its editor.
 * Edits arrive through update, which first forwards them to every registered submodel. It then
 * sets the query flag, hands a query source to the calibrator query model, loads a comma-separated
 * file, or changes the target list. Each change to the list is followed by publishing the target
 * array read back from the document under CALIBRATOR_SURVEY_TARGET_CALIBRATORS_FID. Calibrator
 * measurements become targets, with repeats of a source id dropped. A document must be set before
 * list edits, since they cast and dereference it.
 */
package alma.obsprep.ot.models.obsproject;

import alma.common.sourcecatalog.Measurement;
import alma.common.sourcecatalog.utilities.TextUtils;
import alma.obsprep.bo.obsproject.CalibrationTargetProperties;
import alma.obsprep.bo.obsproject.IQuerySource;
import alma.obsprep.bo.obsproject.ObservatoryGoal;
import alma.obsprep.bo.obsproject.ObservatoryGoalTargetParameters;
import alma.obsprep.bo.obsproject.QuerySourceAdapter;
import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.ot.editors.obsproject.ObservatoryGoalTargetsEditor;
import alma.obsprep.services.experts.calibrators.CalibratorExpertController;
import alma.obsprep.services.experts.calibrators.CalibratorExpertModel;
import alma.valuetypes.Flux;
import alma.valuetypes.Frequency;
import alma.valuetypes.Latitude;
import alma.valuetypes.Longitude;
import alma.valuetypes.SkyCoordinates;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class ObservatoryGoalTargetsModel extends Model {

	/**
	 * Field id under which the full target array is republished after every change to the list, so
	 * views always redraw from the document.
	 */
	public static final FieldID CALIBRATOR_SURVEY_TARGET_CALIBRATORS_FID = new FieldID(
			"calibrator survey calibrators FID");

	/**
	 * Query model whose document is cleared when a new goal is set, and replaced by a query-source
	 * adapter on EDIT_TARGET_LIST_QUERY.
	 */
	private final CalibratorExpertModel queryModel = new CalibratorExpertModel(
			null);

	private final ObservatoryGoalTargetParametersModel targetModel = new ObservatoryGoalTargetParametersModel(
			null);

	public ObservatoryGoalTargetsModel(ObservatoryGoal document) {
		super(document);
		// The controller is subscribed before setDocument so that clearing the query model during
		// setDocument already reaches it.
		queryModel.subscribe(new CalibratorExpertController());
		setDocument(document);
	}

	/**
	 * Repeated source ids are dropped only within this list, not against targets already in the
	 * document.
	 */
	public void addAllCalibrators(List<Measurement> calibrators) {
		// makes sense since we are converting calibrators to targets
		List<ObservatoryGoalTargetParameters> targets = convertToTargets(calibrators);
		addAllTargets(targets);
	}

	public void addAllTargets(List<ObservatoryGoalTargetParameters> targets) {
		ObservatoryGoal og = (ObservatoryGoal) getDocument();
		og.addAllTargets(targets);

		publish(CALIBRATOR_SURVEY_TARGET_CALIBRATORS_FID, getTargets());
	}

	/**
	 * Names are joined with ";", so names A and B give "A;B". Coordinates are set only when both
	 * ra and dec are present, read as degrees in J2000. Flux is in Jy and frequency in Hz, then
	 * moved to a friendlier unit. A properties entry is added even when both values are null.
	 */
	private ObservatoryGoalTargetParameters convertToTarget(Measurement cal) {
		ObservatoryGoalTargetParameters target = ObservatoryGoalTargetParameters
				.createObservatoryGoalTargetParameters();

		// Flatten names from multiple calibration sources to String
		String name = TextUtils.join(cal.getNames(), ";");
		target.setSourceName(name);

		Double ra = cal.getRa();
		Double dec = cal.getDec();
		if ((ra != null) && (dec != null)) {
			SkyCoordinates coords = SkyCoordinates.createSkyCoordinates();
			Longitude radeg = Longitude.createLongitude(ra,
					Longitude.UNIT_DEG);
			Latitude decdeg = Latitude.createLatitude(dec, Latitude.UNIT_DEG);
			coords.setLongitude(radeg);
			coords.setLatitude(decdeg);
			coords.setSystem(SkyCoordinates.SYSTEM_J2000);
			target.setSourceCoordinates(coords);
			coords.setFieldName(name);
		}
		Double freq = cal.getFrequency();
		Double flux = cal.getFlux();
		CalibrationTargetProperties props = CalibrationTargetProperties
				.createCalibrationTargetProperties();

		if (flux != null) {
			props.setFlux(Flux.createFlux(flux, Flux.UNIT_JY));
		}

		if (freq != null) {
			props.setFrequency(Frequency.createFrequency(freq, Frequency.UNIT_HZ));
			props.getFrequency().convertToFriendlyUnit();
		}
		
		target.addCalibrationTargetProperties(props);

		return target;
	}

	/**
	 * Keeps the first measurement for each source id, in input order; ids 7, 3, 7 give two
	 * targets, from the first and second entries. A second null id also counts as a repeat.
	 */
	private List<ObservatoryGoalTargetParameters> convertToTargets(
			List<Measurement> calibrators) {
		List<ObservatoryGoalTargetParameters> targets = new ArrayList<ObservatoryGoalTargetParameters>();
		// Required to ensure no double counting of the same source.
		Collection<Integer> sourceIdList = new ArrayList<Integer>();

		for (Measurement cal : calibrators) {
			Integer sourceId = cal.getSourceId();
			if (!sourceIdList.contains(sourceId)) {
				targets.add(convertToTarget(cal));
				sourceIdList.add(sourceId);
			}
		}

		return targets;
	}

	public CalibratorExpertModel getCalibratorExpertModel() {
		return queryModel;
	}

	public ObservatoryGoalTargetParametersModel getObservatoryGoalTargetParametersModel() {
		return targetModel;
	}

	private ObservatoryGoal getObservatoryGoal() {
		return (ObservatoryGoal) getDocument();
	}

	/*
	 * Helper function to obscure the actual selection of the query source.
	 */
	private IQuerySource getQuerySourceForFID(FieldID fid) {
		// Only EDIT_TARGET_LIST_QUERY maps to a source, the document's query parameters; any other
		// id raises an AssertionError.
		if (ObservatoryGoalTargetsEditor.EDIT_TARGET_LIST_QUERY.equals(fid)) {
			return ((ObservatoryGoal) getDocument())
					.getObservatoryGoalQueryParameters();
		} else {
			throw new AssertionError("Unhandled 'edit query source' FID published");
		}
	}

	/**
	 * Returns null when no document is set, otherwise the document's own target array.
	 */
	public ObservatoryGoalTargetParameters[] getTargets() {
		ObservatoryGoal obs = (ObservatoryGoal) getDocument();
		if (obs == null) {
			return null;
		}
		return obs.getObservatoryGoalTargetParameters();
	}

	public void moveDown(ObservatoryGoalTargetParameters t) {

		// Arrays.asList gives a fixed-size view over the array, so set works but add and remove
		// would throw.
		List<ObservatoryGoalTargetParameters> ll = Arrays.asList(getTargets());

		int idx = ll.indexOf(t);
		// Swaps with the next entry; [A,B,C] with B gives [A,C,B]. A last or absent target leaves
		// the order unchanged, but setTargets still runs and republishes.
		if ((idx != -1) && (idx < ll.size() - 1)) {
			ObservatoryGoalTargetParameters temp = ll.get(idx + 1);
			ll.set(idx, temp);
			ll.set(idx + 1, t);
		}
		setTargets(ll);
	}

	public void moveUp(ObservatoryGoalTargetParameters t) {
		List<ObservatoryGoalTargetParameters> ll = Arrays.asList(getTargets());
		int idx = ll.indexOf(t);
		// idx > 0 excludes both the first entry and an absent one (-1); [A,B,C] with B gives
		// [B,A,C].
		if (idx > 0) {
			ObservatoryGoalTargetParameters temp = ll.get(idx - 1);
			ll.set(idx, temp);
			ll.set(idx - 1, t);
		}
		setTargets(ll);
	}

	@Override
	public void publish() {

		// Publishes the targets, then the purpose and exactly one of AUTO or MANUAL (with a null
		// value) chosen by the stored query flag, then every submodel.
		publish(CALIBRATOR_SURVEY_TARGET_CALIBRATORS_FID, getTargets());
		ObservatoryGoal source = (ObservatoryGoal) getDocument();
		if (source != null) {
			publish(ObservatoryGoalTargetsEditor.OBSERVATORY_GOAL_PURPOSE_FID, source.getPurpose());
			Boolean useQ = source.getUseQuery();
			if(useQ)
				publish(ObservatoryGoalTargetsEditor.AUTO_TARGET_LIST_QUERY, null);
			else
				publish(ObservatoryGoalTargetsEditor.MANUAL_TARGET_LIST_QUERY, null);

		}


		for (Model submodel : getSubModels()) {
			submodel.publish();
		}
	}


	public void removeAllTargets(List<ObservatoryGoalTargetParameters> targets) {
		ObservatoryGoal og = (ObservatoryGoal) getDocument();
		og.removeAllTargets(targets);
		publish(CALIBRATOR_SURVEY_TARGET_CALIBRATORS_FID, getTargets());
	}

	public void removeTarget(ObservatoryGoalTargetParameters target) {
		ObservatoryGoal og = (ObservatoryGoal) getDocument();
		og.removeObservatoryGoalTargetParameters(target);
		publish(CALIBRATOR_SURVEY_TARGET_CALIBRATORS_FID, getTargets());
	}

	@Override
	public void setDocument(Object document) {
		super.setDocument(document);
		if (document instanceof ObservatoryGoal) {
			// Clears the query model so a query source from the previous goal is not kept.
			queryModel.setDocument(null); // Pre-empt query
		}
		publish();
	}

	/**
	 * Requires a document; the republished array is the one the document holds after setting.
	 */
	public void setTargets(List<ObservatoryGoalTargetParameters> targets) {
		ObservatoryGoal obs = (ObservatoryGoal) getDocument();
		obs.setTargets(targets);
		publish(CALIBRATOR_SURVEY_TARGET_CALIBRATORS_FID, getTargets());
	}

	private void setUseTargetQuery(boolean useQuery) {
		ObservatoryGoal obj = (ObservatoryGoal) getDocument();
		// Does nothing when no document is set.
		if (obj != null) {
			obj.setUseQuery(useQuery);
		}
	}

	@Override
	public Object update(Editor source, FieldID fid, Object value) {

		// Submodels see every edit before this model acts on it.
		for (Model gen : getSubModels()) {
			gen.update(source, fid, value);
		}
		
		if (ObservatoryGoalTargetsEditor.AUTO_TARGET_LIST_QUERY.equals(fid)) {
			// The AUTO, MANUAL and REMOVE_ALL branches fall through to updateTargets, which
			// matches none of those ids, so nothing further happens.
			setUseTargetQuery(true);
			
		} else if (ObservatoryGoalTargetsEditor.MANUAL_TARGET_LIST_QUERY.equals(fid)) {
			setUseTargetQuery(false);
			
		} else if (ObservatoryGoalTargetsEditor.EDIT_TARGET_LIST_QUERY.equals(fid)) {
			IQuerySource querySource = getQuerySourceForFID(fid);
			QuerySourceAdapter n = new QuerySourceAdapter(querySource);
			queryModel.setDocument(n); // Preempt query
			return value;
		} else if (ObservatoryGoalTargetsEditor.TARGET_LIST_LOAD.equals(fid)) {
			// A non-File value, or a file that is missing or unreadable, is ignored without
			// notice, and the value is still returned.
			if (value instanceof java.io.File) {
				File f = (File) value;
				if (f.exists() && f.canRead()) {
					loadFromFile(f);
				}
			}
			return value;
		}else if (ObservatoryGoalTargetsEditor.TARGET_LIST_REMOVE_ALL.equals(fid)) {
			// The list wraps the current target array; removal then republishes.
			removeAllTargets(Arrays.asList(getTargets()));
		}

		updateTargets(source, fid, value);
		return value;
	}

	/**
	 * Reads a comma-delimited file and appends the loaded targets to the existing list instead of
	 * replacing it. Any exception while loading abandons the load and leaves the document
	 * unchanged.
	 */
	public void loadFromFile(File f) {
		ObservatoryGoalTargetTableLoader loader = new ObservatoryGoalTargetTableLoader();
		if (loader == null)
			return;

		try {
			loader.loadList(f, ",");
		} catch (Exception e) {
			return;
		}
		
		List<ObservatoryGoalTargetParameters> targets = loader.getTargets();
		addAllTargets(targets);
	}

	private Object updateTargets(Editor source, FieldID fid, Object value) {

		// Each branch checks only the value's type. List elements are cast unchecked, so a list of
		// the wrong element type fails later, where the elements are used.
		if (fid.equals(ObservatoryGoalTargetsEditor.TARGET_LIST_REMOVE)) {
			if (value instanceof List) {
				@SuppressWarnings("unchecked")
				List<ObservatoryGoalTargetParameters> targets = (List<ObservatoryGoalTargetParameters>) value;
				removeAllTargets(targets);
			}
		} else if (fid.equals(ObservatoryGoalTargetsEditor.TARGET_LIST_ADD_CALIBRATOR)) {
			if (value instanceof List) {
				@SuppressWarnings("unchecked")
				List<Measurement> calibrators = (List<Measurement>) value;
				addAllCalibrators(calibrators);
			}

		} else if (fid.equals(ObservatoryGoalTargetsEditor.TARGET_LIST_ADD_TARGET)) {
			if (value instanceof ObservatoryGoalTargetParameters) {
				ObservatoryGoalTargetParameters t = (ObservatoryGoalTargetParameters) value;
				((ObservatoryGoal) getDocument())
						.addObservatoryGoalTargetParameters(t);
				publish(CALIBRATOR_SURVEY_TARGET_CALIBRATORS_FID, getTargets());
			}
		} else if (fid.equals(ObservatoryGoalTargetsEditor.TARGET_LIST_UP)) {
			if (value instanceof ObservatoryGoalTargetParameters) {
				moveUp((ObservatoryGoalTargetParameters) value);
			}
		} else if (fid.equals(ObservatoryGoalTargetsEditor.TARGET_LIST_DOWN)) { // down
			if (value instanceof ObservatoryGoalTargetParameters) {
				moveDown((ObservatoryGoalTargetParameters) value);
			}
		}

		return value;
	}

}
