package alma.obsprep.services.generator;

import alma.obsprep.bo.obsproject.AbstractScienceGoal;
import alma.obsprep.bo.schedblock.FieldSource;
import alma.obsprep.bo.schedblock.ObservingGroup;
import alma.obsprep.bo.schedblock.Target;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * Turns the target field sources of a goal into the targets of its scheduling blocks: one target
 * per field source, all in the targets' observing group. Calibrators are left to the observatory
 * (the scheduler picks them by intent), so the calibrator queues stay empty and the initial
 * calibration group holds no target.
 */
public class CalibratedGoalFieldSourceWorker {

    /** The goal (science or observatory goal) the field sources come from. */
    private final AbstractScienceGoal goal;
    private final List<FieldSource> targetFieldSources = new ArrayList<FieldSource>();
    private final List<Target> targets = new ArrayList<Target>();
    private final Map<String, Queue<FieldSource>> calibratorFieldSources = new HashMap<String, Queue<FieldSource>>();
    private final Map<String, Queue<Target>> calibratorTargets = new HashMap<String, Queue<Target>>();
    private ObservingGroup targetsGroup = ObservingGroup.createObservingGroup("Science targets");
    private final ObservingGroup initialCalibrationGroup = ObservingGroup.createObservingGroup("Initial calibration");

    public CalibratedGoalFieldSourceWorker(AbstractScienceGoal goal) {
        this.goal = goal;
    }

    /** The target field sources: a live list that the caller fills before calculate(). */
    public List<FieldSource> getTargetFieldSources() {
        return targetFieldSources;
    }

    public void calculate() {
        if (!targets.isEmpty()) {
            targetsGroup = ObservingGroup.createObservingGroup("Science targets");
        }
        targets.clear();
        for (FieldSource fs : targetFieldSources) {
            Target target = Target.createTarget();
            target.setFieldSource(fs);
            targets.add(target);
            targetsGroup.addTarget(target);
        }
    }

    public Queue<FieldSource> getCalibratorFieldSources(String intent) {
        return calibratorFieldSources.computeIfAbsent(intent, i -> new ArrayDeque<FieldSource>());
    }

    public Queue<Target> getCalibratorTargets(String intent) {
        return calibratorTargets.computeIfAbsent(intent, i -> new ArrayDeque<Target>());
    }

    /** The calibrator targets of every intent. */
    public Collection<Target> getCalibratorTargets() {
        List<Target> all = new ArrayList<Target>();
        calibratorTargets.values().forEach(all::addAll);
        return all;
    }

    public ObservingGroup getTargetsObservingGroup() {
        return targetsGroup;
    }

    public ObservingGroup getInitialCalibrationObservingGroup() {
        return initialCalibrationGroup;
    }

    /** All targets: the calibrators' and the science targets. */
    public List<Target> getTargets() {
        List<Target> all = new ArrayList<Target>(getCalibratorTargets());
        all.addAll(targets);
        return all;
    }
}
