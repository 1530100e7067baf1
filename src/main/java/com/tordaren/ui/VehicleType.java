/*
 * Lists four vehicle categories; their declaration order fixes ordinals 0 to 3.
 */
package com.tordaren.ui;

public enum VehicleType {

    MOTOCARRO,
    MOTO,
    CARRO,
    CONFORT;
}
