/*
 * Serves fixed maps from vehicle brand to model names for three vehicle types. The maps are built
 * once in the static initializer and handed out by brandsForType. Each map is a LinkedHashMap from
 * brand to a model list, so brands iterate in the order the pairs are listed. Lookups return the
 * shared static maps themselves, so every caller sees the same objects.
 */
package com.tordaren.ui;

import collections.Maps;
import java.util.LinkedHashMap;
import java.util.List;
import lang.KeyValuePair;
import util.ArrayUtils;

public final class VehicleCatalog {
    public static final VehicleCatalog INSTANCE = new VehicleCatalog();
    public static final int $stable = 8;
    private static final LinkedHashMap<String, List<String>> AUTOS;
    private static final LinkedHashMap<String, List<String>> MOTOCARROS;
    private static final LinkedHashMap<String, List<String>> MOTOS;

    static {
        // Fourteen car brands, each with five to nine models.
        LinkedHashMap<String, List<String>> autos = Maps.linkedMapOf(new KeyValuePair[]{new KeyValuePair("Chevrolet", ArrayUtils.asList(new String[]{"Spark GT", "Beat", "Onix", "Joy", "Sail", "Aveo", "Cruze", "Tracker", "Captiva"})), new KeyValuePair("Renault", ArrayUtils.asList(new String[]{"Logan", "Sandero", "Stepway", "Kwid", "Duster", "Clio", "Symbol", "Captur", "Koleos"})), new KeyValuePair("Kia", ArrayUtils.asList(new String[]{"Picanto", "Rio", "Soluto", "Cerato", "Sonet", "Seltos", "Sportage"})), new KeyValuePair("Mazda", ArrayUtils.asList(new String[]{"Mazda 2", "Mazda 3", "Mazda 6", "CX-3", "CX-30", "CX-5"})), new KeyValuePair("Toyota", ArrayUtils.asList(new String[]{"Yaris", "Corolla", "Corolla Cross", "RAV4", "Fortuner", "Hilux", "Prado"})), new KeyValuePair("Hyundai", ArrayUtils.asList(new String[]{"Grand i10", "i10", "Accent", "i25", "Venue", "Creta", "Tucson"})), new KeyValuePair("Nissan", ArrayUtils.asList(new String[]{"March", "Versa", "Sentra", "Kicks", "Qashqai", "X-Trail", "Frontier"})), new KeyValuePair("Suzuki", ArrayUtils.asList(new String[]{"Alto", "Celerio", "Swift", "Dzire", "Baleno", "Vitara", "S-Cross", "Jimny"})), new KeyValuePair("Volkswagen", ArrayUtils.asList(new String[]{"Gol", "Voyage", "Polo", "Virtus", "Jetta", "T-Cross", "Nivus", "Tiguan"})), new KeyValuePair("Ford", ArrayUtils.asList(new String[]{"Fiesta", "Focus", "EcoSport", "Escape", "Explorer", "Ranger"})), new KeyValuePair("Honda", ArrayUtils.asList(new String[]{"City", "Fit", "Civic", "WR-V", "HR-V", "CR-V"})), new KeyValuePair("BYD", ArrayUtils.asList(new String[]{"Seagull", "Dolphin Mini", "Dolphin", "Yuan Plus", "Song Plus", "Han"})), new KeyValuePair("Mitsubishi", ArrayUtils.asList(new String[]{"Mirage", "Lancer", "ASX", "Outlander", "Montero Sport", "L200"})), new KeyValuePair("Peugeot", ArrayUtils.asList(new String[]{"208", "2008", "301", "3008", "5008"}))});
        AUTOS = autos;
        // Ten motorcycle brands with four to nine models each. Some brand keys also appear in the
        // car map, so a brand name alone does not tell the vehicle type.
        MOTOS = Maps.linkedMapOf(new KeyValuePair[]{new KeyValuePair("Yamaha", ArrayUtils.asList(new String[]{"FZ 2.0", "FZ 3.0", "NMAX", "BWS", "Crypton", "YBR 125", "XTZ 125", "XTZ 150", "MT-03"})), new KeyValuePair("Honda", ArrayUtils.asList(new String[]{"Wave 110", "Navi", "Dio", "CB 125F", "CB 160F", "CB 190R", "XR 150L", "XR 190L"})), new KeyValuePair("Suzuki", ArrayUtils.asList(new String[]{"AX4", "Best 125", "GN 125", "DR 150", "Gixxer 150", "V-Strom 250"})), new KeyValuePair("AKT", ArrayUtils.asList(new String[]{"Special 110", "Flex 125", "NKD 125", "CR4 125", "TT 125", "Dynamic"})), new KeyValuePair("Bajaj", ArrayUtils.asList(new String[]{"Boxer CT 100", "Boxer S", "Platino", "Discover 125", "Pulsar NS 125", "Pulsar NS 160", "Pulsar NS 200", "Dominar 400"})), new KeyValuePair("Hero", ArrayUtils.asList(new String[]{"Eco Deluxe", "Splendor", "Dash", "Hunk 160R", "Xpulse 200"})), new KeyValuePair("TVS", ArrayUtils.asList(new String[]{"Sport 100", "Raider 125", "NTorq", "Apache RTR 160", "Apache RTR 200"})), new KeyValuePair("Kawasaki", ArrayUtils.asList(new String[]{"Z400", "Ninja 400", "Versys 300", "KLR 650"})), new KeyValuePair("Victory", ArrayUtils.asList(new String[]{"Advance 110", "One", "Nitro", "Bomber 125", "MRX 150"})), new KeyValuePair("KTM", ArrayUtils.asList(new String[]{"Duke 200", "Duke 390", "RC 200", "Adventure 390"}))});
        // Four brands for MOTOCARRO. The last one has a single model built with singletonList, and
        // the others have two each; two of these brands are also keys in MOTOS.
        MOTOCARROS = Maps.linkedMapOf(new KeyValuePair[]{new KeyValuePair("Bajaj", ArrayUtils.asList(new String[]{"RE 205", "RE Max"})), new KeyValuePair("TVS", ArrayUtils.asList(new String[]{"King", "King Deluxe"})), new KeyValuePair("Piaggio", ArrayUtils.asList(new String[]{"Ape", "Ape City"})), new KeyValuePair("Ayco", ArrayUtils.singletonList("Motocarro 200"))});
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private VehicleCatalog() {
    }

    // Unknown vehicle types yield an empty map.
    public static LinkedHashMap<String, List<String>> brandsForType(String type) {
        // The hash picks a candidate branch and equals confirms it, so another string with a
        // colliding hash still falls through to the empty map.
        switch (type.hashCode()) {
            case 2372509:
                if (type.equals("MOTO")) {
                    return MOTOS;
                }
                break;
            case 63893745:
                if (type.equals("CARRO")) {
                    return AUTOS;
                }
                break;
            case -1925482636:
                if (type.equals("MOTOCARRO")) {
                    return MOTOCARROS;
                }
                break;
        }
        // A new map is built on each call, so changes to it affect nothing else.
        return new LinkedHashMap<>();
    }
}
