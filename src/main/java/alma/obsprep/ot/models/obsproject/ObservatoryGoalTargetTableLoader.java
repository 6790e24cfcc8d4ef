/*
 * Parses a delimited text file of targets into new target objects, each with a name, coordinates
 * in degrees and an optional flux at a frequency. loadList gathers one file's targets in a local
 * list and appends them to the shared list only after every line has parsed. Repeated calls
 * therefore accumulate targets, and getTargets returns that same list.
 */
package alma.obsprep.ot.models.obsproject;

import alma.obsprep.bo.obsproject.CalibrationTargetProperties;
import alma.obsprep.bo.obsproject.ObservatoryGoalTargetParameters;
import alma.obsprep.util.Convert;
import alma.valuetypes.Angle;
import alma.valuetypes.Flux;
import alma.valuetypes.Frequency;
import alma.valuetypes.Latitude;
import alma.valuetypes.Longitude;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a target list: one target per line, <code>name, RA, Dec[, flux (Jy), frequency (GHz)]</code>,
 * RA and Dec sexagesimal (HH:MM:SS, DD:MM:SS) or in degrees (J2000). Empty lines and lines starting
 * with # are skipped.
 */
public class ObservatoryGoalTargetTableLoader {

    private final List<ObservatoryGoalTargetParameters> targets = new ArrayList<ObservatoryGoalTargetParameters>();

    /** Reads the file; a line that cannot be read fails the whole list. */
    public void loadList(File file, String separator) throws Exception {
        List<ObservatoryGoalTargetParameters> read = new ArrayList<ObservatoryGoalTargetParameters>();
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty() || line.trim().startsWith("#")) {
                continue;
            }
            // The separator is a regular expression, as String.split takes it; the -1 limit keeps
            // trailing empty cells, so a line ending in a separator keeps its cell count.
            String[] cells = line.split(separator, -1);
            ObservatoryGoalTargetParameters t = ObservatoryGoalTargetParameters.createObservatoryGoalTargetParameters();
            t.setSourceName(cells[0].trim());
            String ra = cells[1].trim(), dec = cells[2].trim();
            // A value containing a colon is read as sexagesimal and converted to degrees; any
            // other value is parsed as a decimal number of degrees.
            t.getSourceCoordinates().setLongitude(Longitude.createLongitude(
                    ra.contains(":") ? Convert.HHMMSSToDeg(ra) : Double.parseDouble(ra), Angle.UNIT_DEG));
            t.getSourceCoordinates().setLatitude(Latitude.createLatitude(
                    dec.contains(":") ? Convert.DDMMSSToDeg(dec) : Double.parseDouble(dec), Angle.UNIT_DEG));
            t.getSourceCoordinates().setFieldName(t.getSourceName());
            // Flux and frequency are read only when both cells are present; a line with exactly
            // four cells gets no flux entry.
            if (cells.length >= 5) {
                CalibrationTargetProperties p = CalibrationTargetProperties.createCalibrationTargetProperties();
                p.setFlux(Flux.createFlux(Double.parseDouble(cells[3].trim()), Flux.UNIT_JY));
                p.setFrequency(Frequency.createFrequencyGHZ(Double.parseDouble(cells[4].trim())));
                t.addCalibrationTargetProperties(p);
            }
            read.add(t);
        }
        targets.addAll(read);
    }

    public List<ObservatoryGoalTargetParameters> getTargets() {
        return targets;
    }
}
