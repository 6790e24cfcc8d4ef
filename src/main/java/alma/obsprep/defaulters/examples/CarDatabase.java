package alma.obsprep.defaulters.examples;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Demo database of cars for {@link CarRules}: rows of maker, model and engine.
 */
public class CarDatabase
{
    private static final String[][] CARS = {
        {"Yugo", "Coupe 1.3", "Volkswagen 1.3 OHV"},
        {"Yugo", "Koral 55", "Fiat 1.1 OHV"},
        {"Yugo", "Koral 65", "Fiat 1.3 SOHC"},
        {"Trabant", "601", "P65 0.6 two-stroke"},
        {"Lada", "Niva", "VAZ 1.6"},
        {"Lada", "Niva", "VAZ 1.7"},
    };

    private static final CarDatabase INSTANCE = new CarDatabase();

    private CarDatabase()
    {
    }

    public static CarDatabase getInstance()
    {
        return INSTANCE;
    }

    /** @return the models of the maker; none for an unknown maker */
    public String[] getModels(String maker)
    {
        Set<String> models = new LinkedHashSet<String>();
        for(String[] car : CARS)
        {
            if(car[0].equals(maker))
            {
                models.add(car[1]);
            }
        }
        return models.toArray(new String[0]);
    }

    /** @return the engines of the maker's model; none for an unknown car */
    public String[] getEngines(String maker, String model)
    {
        List<String> engines = new ArrayList<String>();
        for(String[] car : CARS)
        {
            if(car[0].equals(maker) && car[1].equals(model))
            {
                engines.add(car[2]);
            }
        }
        return engines.toArray(new String[0]);
    }
}
