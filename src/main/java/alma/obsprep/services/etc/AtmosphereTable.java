package alma.obsprep.services.etc;

import alma.observatorycharacteristics.ObservatoryData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The zenith opacity of the atmosphere at the site, from <code>atmosphere.txt</code> of the
 * observatory data: per frequency a dry part and a wet part per mm of precipitable water vapour.
 * The opacity for a water-vapour column is dry + pwv * wet.
 */
public class AtmosphereTable {

    /** The water-vapour columns (mm) the tool works with, indexed by "wvindex". */
    public static final double[] PWV_MM = {0.5, 1.0, 2.0, 4.0};

    private static AtmosphereTable instance;
    private final double[] f, dry, wet;

    /** Frequencies (GHz) and opacities of one water-vapour column. */
    public static class DataTable {
        private final double[] f, tau;

        DataTable(double[] f, double[] tau) {
            this.f = f;
            this.tau = tau;
        }

        public int size() {
            return f.length;
        }

        public double getF(int i) {
            return f[i];
        }

        public double getTau(int i) {
            return tau[i];
        }
    }

    private AtmosphereTable() {
        List<double[]> rows = new ArrayList<double[]>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                ObservatoryData.open("atmosphere.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null;) {
                if (!line.startsWith("#") && !line.trim().isEmpty()) {
                    String[] c = line.trim().split("\\s+");
                    rows.add(new double[] {Double.parseDouble(c[0]), Double.parseDouble(c[1]), Double.parseDouble(c[2])});
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the atmosphere table", e);
        }
        f = new double[rows.size()];
        dry = new double[rows.size()];
        wet = new double[rows.size()];
        for (int i = 0; i < f.length; i++) {
            f[i] = rows.get(i)[0];
            dry[i] = rows.get(i)[1];
            wet[i] = rows.get(i)[2];
        }
    }

    public static synchronized AtmosphereTable getInstance() {
        if (instance == null) {
            instance = new AtmosphereTable();
        }
        return instance;
    }

    /** The samples between the two frequencies (GHz), for the water-vapour column of the index. */
    public DataTable lookup(double minGHz, double maxGHz, int wvindex) {
        List<Integer> in = new ArrayList<Integer>();
        for (int i = 0; i < f.length; i++) {
            if (f[i] >= minGHz && f[i] <= maxGHz) {
                in.add(i);
            }
        }
        double[] fs = new double[in.size()], taus = new double[in.size()];
        for (int k = 0; k < fs.length; k++) {
            fs[k] = f[in.get(k)];
            taus[k] = dry[in.get(k)] + PWV_MM[wvindex] * wet[in.get(k)];
        }
        return new DataTable(fs, taus);
    }

    /** The zenith opacity at a frequency (GHz), interpolated linearly, for the water-vapour index. */
    public double getTau(double ghz, int wvindex) {
        int i = 1;
        while (i < f.length - 1 && f[i] < ghz) {
            i++;
        }
        double w = Math.max(0, Math.min(1, (ghz - f[i - 1]) / (f[i] - f[i - 1])));
        double d = dry[i - 1] + w * (dry[i] - dry[i - 1]);
        double v = wet[i - 1] + w * (wet[i] - wet[i - 1]);
        return d + PWV_MM[wvindex] * v;
    }
}
