/*
 * Holds int constants and int arrays in a class with no instances. Each array lists attribute
 * resource ids in ascending order, which is the form Context.obtainStyledAttributes and
 * Resources.Theme.obtainStyledAttributes accept. Each int field is a position into the TypedArray
 * such a call returns, where position n holds the value for the nth id of the array that was
 * passed in. Nothing here runs logic: the arrays are built once when the class is initialized, and
 * every reader shares them. A position only has meaning together with the array it was counted
 * against, so reordering or inserting ids in an array shifts every position that refers to it.
 */
package com.google.android.material;

/**
 * The class is abstract and declares no constructor, so it can't be created with new, and all
 * members are reached statically. Readers must treat each shared array as read-only, because a
 * write to an element would be seen by every other reader.
 */
public abstract class R$styleable {
    /**
     * The positions in this block run from 0 up to 73. Many names share one value, so two equal
     * numbers here do not mean equal attributes. Each one is a static final int set from a
     * literal, so the Java compiler copies the value into every class that uses it. If a number is
     * edited here, callers still use the old value until they are recompiled.
     */
    public static final int A0 = 15;
    public static final int A1 = 39;
    public static final int A3 = 2;
    public static final int A5 = 0;
    public static final int A6 = 5;
    public static final int A7 = 13;
    public static final int A8 = 67;
    public static final int B0 = 16;
    public static final int B1 = 40;
    public static final int B3 = 3;
    public static final int B6 = 6;
    public static final int B7 = 14;
    public static final int B8 = 68;
    public static final int C0 = 17;
    public static final int C1 = 41;
    public static final int C3 = 4;
    public static final int C6 = 7;
    public static final int C7 = 15;
    public static final int C8 = 69;
    public static final int D0 = 18;
    public static final int D3 = 5;
    public static final int D6 = 8;
    public static final int D7 = 16;
    public static final int D8 = 70;
    public static final int E0 = 19;
    public static final int E3 = 6;
    public static final int E5 = 0;
    public static final int E6 = 9;
    public static final int E7 = 17;
    public static final int E8 = 71;
    public static final int F0 = 20;
    public static final int F3 = 7;
    public static final int F4 = 1;
    public static final int F5 = 1;
    public static final int F6 = 10;
    public static final int F7 = 18;
    public static final int F8 = 72;
    public static final int G = 0;
    public static final int G0 = 21;
    public static final int G1 = 0;
    public static final int G2 = 0;
    public static final int G3 = 8;
    public static final int G4 = 2;
    public static final int G5 = 2;
    public static final int G6 = 11;
    public static final int G7 = 19;
    /**
     * 73 is the largest position in the block, so any array it is read against must hold at least
     * 74 ids. Reading it against a shorter array would fall outside the TypedArray's range.
     */
    public static final int G8 = 73;
    public static final int H = 1;
    public static final int H0 = 23;
    public static final int H1 = 1;
    public static final int H2 = 1;
    public static final int H3 = 9;
    public static final int H4 = 3;
    public static final int H5 = 3;
    public static final int H6 = 12;
    public static final int H7 = 20;
    public static final int I = 2;
    public static final int I2 = 2;
    public static final int I4 = 4;
    public static final int I5 = 4;
    public static final int I6 = 13;
    public static final int I7 = 21;
    public static final int I8 = 0;
    public static final int J = 3;
    public static final int J1 = 0;
    public static final int J2 = 3;
    public static final int J4 = 5;
    public static final int J5 = 5;
    public static final int J6 = 14;
    public static final int J7 = 22;
    public static final int J8 = 1;
    public static final int K = 4;
    public static final int K1 = 1;
    public static final int K2 = 4;
    public static final int K3 = 0;
    public static final int K4 = 6;
    public static final int K5 = 6;
    public static final int K6 = 15;
    public static final int K7 = 23;
    public static final int K8 = 2;
    public static final int L = 5;
    public static final int L1 = 2;
    public static final int L2 = 5;
    public static final int L3 = 1;
    public static final int L4 = 7;
    public static final int L5 = 7;
    public static final int L6 = 16;
    public static final int L7 = 24;
    public static final int M = 6;
    public static final int M0 = 0;
    public static final int M2 = 6;
    public static final int M3 = 2;
    public static final int M4 = 8;
    public static final int M5 = 8;
    public static final int M6 = 17;
    public static final int M7 = 25;
    public static final int N = 7;
    public static final int N3 = 3;
    public static final int N4 = 9;
    public static final int N5 = 9;
    public static final int N6 = 18;
    public static final int N7 = 26;
    public static final int O = 8;
    public static final int O2 = 0;
    public static final int O3 = 4;
    public static final int O4 = 10;
    public static final int O6 = 19;
    public static final int O7 = 27;
    public static final int P = 9;
    public static final int P0 = 0;
    public static final int P2 = 1;
    public static final int P3 = 6;
    public static final int P4 = 11;
    public static final int P6 = 20;
    public static final int P7 = 28;
    public static final int Q = 10;
    public static final int Q0 = 1;
    public static final int Q2 = 2;
    public static final int Q3 = 7;
    public static final int Q4 = 12;
    public static final int Q5 = 2;
    public static final int Q6 = 21;
    public static final int Q7 = 29;
    public static final int R = 11;
    public static final int R0 = 3;
    public static final int R2 = 3;
    public static final int R3 = 8;
    public static final int R4 = 13;
    public static final int R5 = 3;
    public static final int R6 = 22;
    public static final int R7 = 30;
    public static final int S = 12;
    public static final int S0 = 4;
    public static final int S2 = 4;
    public static final int S3 = 9;
    public static final int S4 = 14;
    public static final int S5 = 4;
    public static final int S6 = 23;
    public static final int S7 = 31;
    public static final int T = 13;
    public static final int T0 = 5;
    public static final int T2 = 5;
    public static final int T3 = 10;
    public static final int T4 = 15;
    public static final int T5 = 5;
    public static final int T6 = 24;
    public static final int T7 = 32;
    public static final int U = 14;
    public static final int U0 = 6;
    public static final int U2 = 6;
    public static final int U4 = 16;
    public static final int U5 = 6;
    public static final int U6 = 25;
    public static final int U7 = 33;
    public static final int V = 15;
    public static final int V0 = 7;
    public static final int V2 = 7;
    public static final int V4 = 17;
    public static final int V6 = 26;
    public static final int V7 = 34;
    public static final int W = 16;
    public static final int W0 = 8;
    public static final int W2 = 8;
    public static final int W4 = 18;
    public static final int W7 = 35;
    public static final int X = 17;
    public static final int X0 = 9;
    public static final int X2 = 9;
    public static final int X3 = 0;
    public static final int X4 = 19;
    public static final int X6 = 0;
    public static final int X7 = 36;
    public static final int Y = 18;
    public static final int Y0 = 10;
    public static final int Y2 = 10;
    public static final int Y3 = 1;
    public static final int Y4 = 20;
    public static final int Y5 = 0;
    public static final int Y6 = 1;
    public static final int Y7 = 37;
    public static final int Z = 19;
    public static final int Z0 = 11;
    public static final int Z2 = 11;
    public static final int Z4 = 21;
    public static final int Z5 = 1;
    public static final int Z6 = 2;
    public static final int Z7 = 38;
    public static final int a0 = 20;
    public static final int a1 = 12;
    public static final int a3 = 12;
    public static final int a4 = 0;
    public static final int a5 = 22;
    public static final int a6 = 2;
    public static final int a7 = 3;
    public static final int a8 = 39;
    public static final int b0 = 21;
    public static final int b1 = 13;
    public static final int b2 = 0;
    public static final int b3 = 13;
    public static final int b4 = 1;
    public static final int b5 = 23;
    public static final int b6 = 3;
    public static final int b7 = 4;
    public static final int b8 = 40;
    public static final int c0 = 22;
    public static final int c1 = 14;
    public static final int c2 = 1;
    public static final int c3 = 14;
    public static final int c5 = 24;
    public static final int c6 = 4;
    public static final int c7 = 5;
    public static final int c8 = 41;
    public static final int d0 = 23;
    public static final int d1 = 15;
    public static final int d3 = 15;
    public static final int d5 = 25;
    public static final int d6 = 5;
    public static final int d7 = 6;
    public static final int d8 = 42;
    public static final int e0 = 24;
    public static final int e1 = 16;
    public static final int e3 = 16;
    public static final int e4 = 0;
    public static final int e5 = 26;
    public static final int e6 = 6;
    public static final int e7 = 7;
    public static final int e8 = 43;
    public static final int f0 = 25;
    public static final int f1 = 17;
    public static final int f2 = 0;
    public static final int f3 = 19;
    public static final int f4 = 1;
    public static final int f5 = 27;
    public static final int f6 = 7;
    public static final int f7 = 8;
    public static final int f8 = 44;
    public static final int g0 = 26;
    public static final int g1 = 18;
    public static final int g3 = 20;
    public static final int g4 = 2;
    public static final int g5 = 28;
    public static final int g6 = 8;
    public static final int g7 = 9;
    public static final int g8 = 45;
    public static final int h1 = 19;
    public static final int h3 = 21;
    public static final int h5 = 31;
    public static final int h6 = 9;
    public static final int h7 = 10;
    public static final int h8 = 46;
    public static final int i1 = 20;
    public static final int i4 = 0;
    public static final int i5 = 32;
    public static final int i7 = 12;
    public static final int i8 = 47;
    public static final int j1 = 21;
    public static final int j3 = 0;
    public static final int j4 = 1;
    public static final int j5 = 33;
    public static final int j7 = 14;
    public static final int j8 = 48;
    public static final int k1 = 22;
    public static final int k2 = 0;
    public static final int k3 = 1;
    public static final int k4 = 2;
    public static final int k5 = 34;
    public static final int k8 = 49;
    public static final int l = 0;
    public static final int l0 = 0;
    public static final int l1 = 23;
    public static final int l2 = 1;
    public static final int l3 = 2;
    public static final int l5 = 35;
    public static final int l7 = 0;
    public static final int l8 = 50;
    public static final int m = 1;
    public static final int m0 = 1;
    public static final int m1 = 24;
    public static final int m2 = 2;
    public static final int m3 = 3;
    public static final int m8 = 51;
    public static final int n = 2;
    public static final int n0 = 2;
    public static final int n1 = 25;
    public static final int n4 = 0;
    public static final int n7 = 0;
    public static final int n8 = 52;
    public static final int o = 3;
    public static final int o0 = 3;
    public static final int o1 = 26;
    public static final int o3 = 1;
    public static final int o4 = 1;
    public static final int o7 = 1;
    public static final int o8 = 53;
    public static final int p = 4;
    public static final int p0 = 4;
    public static final int p1 = 27;
    public static final int p3 = 2;
    public static final int p4 = 2;
    public static final int p6 = 0;
    public static final int p7 = 2;
    public static final int p8 = 54;
    public static final int q = 5;
    public static final int q0 = 5;
    public static final int q1 = 28;
    public static final int q3 = 3;
    public static final int q4 = 3;
    public static final int q7 = 3;
    public static final int q8 = 55;
    public static final int r = 6;
    public static final int r0 = 6;
    public static final int r1 = 29;
    public static final int r3 = 4;
    public static final int r4 = 4;
    public static final int r6 = 0;
    public static final int r7 = 4;
    public static final int r8 = 56;
    public static final int s = 7;
    public static final int s0 = 7;
    public static final int s1 = 30;
    public static final int s3 = 5;
    public static final int s5 = 0;
    public static final int s6 = 1;
    public static final int s7 = 5;
    public static final int s8 = 57;
    public static final int t = 8;
    public static final int t0 = 8;
    public static final int t1 = 31;
    public static final int t3 = 7;
    public static final int t6 = 2;
    public static final int t7 = 6;
    public static final int t8 = 58;
    public static final int u0 = 9;
    public static final int u1 = 32;
    public static final int u3 = 8;
    public static final int u7 = 7;
    public static final int u8 = 59;
    public static final int v0 = 10;
    public static final int v1 = 33;
    public static final int v3 = 9;
    public static final int v6 = 0;
    public static final int v7 = 8;
    public static final int v8 = 60;
    public static final int w = 0;
    public static final int w0 = 11;
    public static final int w1 = 34;
    public static final int w3 = 10;
    public static final int w5 = 0;
    public static final int w6 = 1;
    public static final int w7 = 9;
    public static final int w8 = 61;
    public static final int x = 1;
    public static final int x0 = 12;
    public static final int x1 = 35;
    public static final int x6 = 2;
    public static final int x7 = 10;
    /**
     * No field in the block holds 62 or 63, so the values jump from 61 to 64 here. An array read
     * with these positions can still have ids at 62 and 63 that no constant names.
     */
    public static final int x8 = 64;
    public static final int y = 2;
    public static final int y0 = 13;
    public static final int y1 = 36;
    public static final int y3 = 0;
    public static final int y5 = 0;
    public static final int y6 = 3;
    public static final int y7 = 11;
    public static final int y8 = 65;
    public static final int z0 = 14;
    public static final int z1 = 37;
    public static final int z3 = 1;
    public static final int z6 = 4;
    public static final int z7 = 12;
    public static final int z8 = 66;

    /**
     * This is the first of the arrays that follow. Its values are ids, not positions, and they
     * must stay in ascending order. It has 29 ids, so only positions 0 through 28 can be read from
     * a TypedArray obtained with it. Inserting an id anywhere but the end moves every id after it
     * up by one.
     */
    public static final int[] a = {2130968654, 2130968662, 2130968663, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940,
            2130968941, 2130968987, 2130969007, 2130969008, 2130969048, 2130969178, 2130969186, 2130969194,
            2130969195, 2130969200, 2130969219, 2130969245, 2130969373, 2130969504, 2130969595, 2130969604,
            2130969605, 2130969762, 2130969766, 2130969908, 2130969922};

    /**
     * A one-id array: a TypedArray obtained from it holds only position 0. The same id, 16842931,
     * also opens V1, A2 and E4, but those arrays are longer, so any positions past 0 exist only
     * there.
     */
    public static final int[] b = {16842931};

    /**
     * One id, 16843071. The same id also sits inside K0, m7 and M8, at a different position in
     * each, so a position read from one array does not carry over to another.
     */
    public static final int[] c = {16843071};

    /**
     * Zero-length, so a TypedArray obtained with it holds no values, and every index lies outside
     * its range. Each new int[0] is a separate object, so this array and z below are not the same
     * instance even though both are empty.
     */
    public static final int[] d = new int[0];

    /**
     * Six ids, so positions 0 to 5. The first two ids equal the first two of a, so positions 0 and
     * 1 read the same attributes from either array. From position 2 onward the two arrays differ.
     */
    public static final int[] e = {2130968654, 2130968662, 2130968837, 2130969178, 2130969766, 2130969922};

    /**
     * Two ids, valid at positions 0 and 1 only.
     */
    public static final int[] f = {2130969075, 2130969226};

    /**
     * Eight ids. Because of the ascending order, the one smaller id, 16842994, comes first at
     * position 0 and the seven larger ones follow at positions 1 to 7.
     */
    public static final int[] g = {16842994, 2130968736, 2130968739, 2130969361, 2130969362, 2130969500, 2130969693, 2130969713};

    /**
     * Six ids, holding exactly the same values in the same order as k6. A position counted against
     * one gives the same attribute when read against the other, though the two are separate
     * objects.
     */
    public static final int[] h = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    /**
     * Two ids. The second, 16843161, is also the first id of j and the only id of l6, so it sits
     * at position 1 here and at position 0 in those two.
     */
    public static final int[] i = {16842960, 16843161};

    public static final int[] j = {16843161, 16843849, 16843850, 16843851};

    /**
     * Nine ids. The three smaller ones fill positions 0 to 2 and the larger six fill 3 to 8.
     * 2130969048 at position 3 is the id that Y1 holds alone.
     */
    public static final int[] k = {16842964, 16843919, 16844096, 2130969048, 2130969076, 2130969349, 2130969350, 2130969351,
            2130969752};

    public static final int[] u = {2130969743, 2130969744, 2130969748, 2130969749};

    /**
     * Three consecutive ids, 2130969345 to 2130969347, at positions 0 to 2.
     */
    public static final int[] v = {2130969345, 2130969346, 2130969347};

    /**
     * Zero-length like d, so no position can be read against it.
     */
    public static final int[] z = new int[0];

    public static final int[] A = {16843033, 2130969731, 2130969905, 2130969906};

    public static final int[] B = {16843074, 2130969898, 2130969899, 2130969900};

    /**
     * Seven ids, all from the smaller range starting at 16842804, at positions 0 to 6.
     */
    public static final int[] C = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

    /**
     * Twenty-two ids, with 16842804 at position 0 and the larger ids at positions 1 to 21. The run
     * 2130968646 to 2130968650 fills positions 1 to 5 without gaps.
     */
    public static final int[] D = {16842804, 2130968646, 2130968647, 2130968648, 2130968649, 2130968650, 2130969024, 2130969025,
            2130969028, 2130969030, 2130969032, 2130969033, 2130969034, 2130969035, 2130969052, 2130969108,
            2130969144, 2130969153, 2130969274, 2130969353, 2130969810, 2130969866};

    /**
     * A long list that opens with two smaller ids at positions 0 and 1, followed by the larger ids
     * in ascending order. Because positions are counted from the start, adding an id in the middle
     * renumbers everything after it, so new ids keep their ascending place and every dependent
     * position must be checked.
     */
    public static final int[] E = {16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
            2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
            2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
            2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
            2130968609, 2130968610, 2130968615, 2130968619, 2130968620, 2130968621, 2130968622, 2130968644,
            2130968708, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968741, 2130968742,
            2130968770, 2130968781, 2130968850, 2130968851, 2130968852, 2130968854, 2130968855, 2130968856,
            2130968857, 2130968882, 2130968884, 2130968906, 2130968951, 2130969004, 2130969005, 2130969006,
            2130969010, 2130969016, 2130969041, 2130969042, 2130969045, 2130969046, 2130969047, 2130969194,
            2130969213, 2130969357, 2130969358, 2130969359, 2130969360, 2130969363, 2130969364, 2130969365,
            2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969568, 2130969569,
            2130969570, 2130969594, 2130969596, 2130969612, 2130969615, 2130969616, 2130969617, 2130969652,
            2130969654, 2130969655, 2130969656, 2130969723, 2130969724, 2130969774, 2130969833, 2130969835,
            2130969836, 2130969837, 2130969839, 2130969840, 2130969841, 2130969842, 2130969854, 2130969855,
            2130969925, 2130969926, 2130969928, 2130969929, 2130969987, 2130970001, 2130970002, 2130970003,
            2130970004, 2130970005, 2130970006, 2130970007, 2130970008, 2130970009, 2130970010};

    /**
     * Twenty-seven ids, all from the larger range, at positions 0 to 26. The run 2130968666 to
     * 2130968682 skips 2130968671, so no position here holds that id.
     */
    public static final int[] F = {2130968642, 2130968655, 2130968666, 2130968667, 2130968668, 2130968669, 2130968670, 2130968672,
            2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680,
            2130968681, 2130968682, 2130969196, 2130969197, 2130969273, 2130969431, 2130969435, 2130969546,
            2130969549, 2130969985, 2130969986};

    public static final int[] h0 = {16843065, 2130969183, 2130969220, 2130969225, 2130969444, 2130969685, 2130969687, 2130969938,
            2130969941, 2130969948};

    /**
     * Seventeen ids, at positions 0 to 16. The run 2130969094 to 2130969100 sits at positions 3 to
     * 9.
     */
    public static final int[] i0 = {2130968618, 2130968664, 2130969048, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098,
            2130969099, 2130969100, 2130969187, 2130969440, 2130969503, 2130969560, 2130969562, 2130969563,
            2130969627};

    public static final int[] j0 = {16843072, 2130968926, 2130969239, 2130969671, 2130969679};

    /**
     * Twenty-four ids. Three smaller ids come first, at positions 0 to 2. The pair 2130969671 and
     * 2130969679 sits at positions 21 and 22, and the pair appears again in Z3 and in several
     * other arrays.
     */
    public static final int[] k0 = {16843039, 16843040, 16843840, 2130968664, 2130968691, 2130968692, 2130968693, 2130968694,
            2130968695, 2130968697, 2130968698, 2130968699, 2130968700, 2130969161, 2130969378, 2130969379,
            2130969380, 2130969560, 2130969562, 2130969563, 2130969567, 2130969671, 2130969679, 2130969683};

    /**
     * A one-id array, readable at position 0 only.
     */
    public static final int[] I0 = {2130968624};

    public static final int[] J0 = {2130969611, 2130969682};

    /**
     * Thirteen ids opening with 16843071, the id c holds alone, and then 16843072. The last five
     * ids, 2130968942 to 2130968948 minus 944 and 947, are also part of O5, where they sit at
     * positions 0 to 6 along with 944 and 947.
     */
    public static final int[] K0 = {16843071, 16843072, 2130968746, 2130968747, 2130968748, 2130968750, 2130968751, 2130968752,
            2130968942, 2130968943, 2130968945, 2130968946, 2130968948};

    /**
     * Eleven ids, each one greater than the last: 2130968754 through 2130968764 at positions 0 to
     * 10. A position here is the id minus 2130968754, as long as the run stays unbroken.
     */
    public static final int[] L0 = {2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759, 2130968760, 2130968761,
            2130968762, 2130968763, 2130968764};

    public static final int[] N0 = {16843016, 2130968767, 2130968768, 2130968769};

    /**
     * Forty-two ids, so positions 0 to 41 are valid. Seven smaller ids take positions 0 to 6. The
     * larger run starting at 2130968773 begins at position 7.
     */
    public static final int[] O0 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968773, 2130968774,
            2130968778, 2130968779, 2130968782, 2130968783, 2130968784, 2130968786, 2130968787, 2130968788,
            2130968789, 2130968790, 2130968791, 2130968792, 2130968797, 2130968798, 2130968799, 2130968801,
            2130968830, 2130968831, 2130968832, 2130968833, 2130968834, 2130968835, 2130968836, 2130969064,
            2130969184, 2130969201, 2130969205, 2130969632, 2130969671, 2130969679, 2130969690, 2130969856,
            2130969872};

    public static final int[] D1 = {2130968772, 2130968793, 2130968794, 2130968795, 2130969668, 2130969714, 2130969715};

    public static final int[] E1 = {2130969221, 2130969223, 2130969224};

    public static final int[] F1 = {2130968826, 2130968829};

    public static final int[] I1 = {2130968827, 2130969409, 2130969669};

    /**
     * Twenty-four ids at positions 0 to 23. The run 2130969078 to 2130969085 fills positions 4 to
     * 11.
     */
    public static final int[] M1 = {2130968841, 2130968842, 2130968843, 2130968949, 2130969078, 2130969079, 2130969080, 2130969081,
            2130969082, 2130969083, 2130969084, 2130969085, 2130969093, 2130969155, 2130969434, 2130969641,
            2130969643, 2130969753, 2130969908, 2130969910, 2130969911, 2130969918, 2130969921, 2130969924};

    /**
     * Two consecutive ids, 2130969283 and 2130969284.
     */
    public static final int[] N1 = {2130969283, 2130969284};

    public static final int[] O1 = {16843173, 16843551, 16844359, 2130968625, 2130969269};

    /**
     * Four ids. Three of them, 16843015, 2130968733 and 2130968744, also appear in J3, but at
     * positions 0, 1 and 5 there instead of 0, 1 and 3 here.
     */
    public static final int[] P1 = {16843015, 2130968733, 2130968744, 2130968745};

    /**
     * One of four long arrays, with R1, T1 and y2, that all contain the unbroken run 2130969285
     * through 2130969302. The ids before that run differ from array to array, so the same id sits
     * at different positions in each. A position computed for one of them must not be reused for
     * another.
     */
    public static final int[] Q1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968628, 2130968631,
            2130968686, 2130968687, 2130968688, 2130968766, 2130968931, 2130968932, 2130969022, 2130969124,
            2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132,
            2130969133, 2130969134, 2130969135, 2130969136, 2130969138, 2130969139, 2130969140, 2130969141,
            2130969142, 2130969174, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290,
            2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298,
            2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306,
            2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314,
            2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322,
            2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330,
            2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339,
            2130969340, 2130969343, 2130969348, 2130969494, 2130969495, 2130969576, 2130969584, 2130969592,
            2130969606, 2130969607, 2130969608, 2130969951, 2130969953, 2130969955, 2130969992};

    /**
     * Opens with 16842948, like Q1, T1, y2 and v5, so position 0 holds that id in all five. Its
     * larger ids keep 2130969285 to 2130969330 unbroken and then continue from 2130969332.
     */
    public static final int[] R1 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968686, 2130968687, 2130968688,
            2130968766, 2130968814, 2130968815, 2130968816, 2130968817, 2130968818, 2130968928, 2130968931,
            2130968932, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130,
            2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969138, 2130969139,
            2130969140, 2130969141, 2130969142, 2130969174, 2130969277, 2130969285, 2130969286, 2130969287,
            2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295,
            2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303,
            2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311,
            2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319,
            2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327,
            2130969328, 2130969329, 2130969330, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336,
            2130969337, 2130969338, 2130969339, 2130969340, 2130969343, 2130969344, 2130969348};

    public static final int[] S1 = {2130968934, 2130969588};

    /**
     * It differs from Q1 in its middle: it adds ids such as 16843189, 16843190, 2130968927 and
     * 2130969003, and it leaves out 2130969303 and 2130969326. Every id after an added or missing
     * one therefore sits at a different position than in Q1.
     */
    public static final int[] T1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968628, 2130968631, 2130968686, 2130968687, 2130968688, 2130968766, 2130968927, 2130968931,
            2130968932, 2130969003, 2130969022, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128,
            2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136,
            2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969174, 2130969285, 2130969286,
            2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294,
            2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302,
            2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311,
            2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319,
            2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969327, 2130969328,
            2130969329, 2130969330, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337,
            2130969338, 2130969339, 2130969340, 2130969343, 2130969348, 2130969494, 2130969495, 2130969576,
            2130969584, 2130969592, 2130969608, 2130969741, 2130969953, 2130969955};

    public static final int[] U1 = {2130969268, 2130969751};

    public static final int[] V1 = {16842931, 2130969280, 2130969281, 2130969282, 2130969331, 2130969341, 2130969342};

    public static final int[] W1 = {2130968641, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968988,
            2130968989, 2130968990, 2130969442};

    public static final int[] X1 = {2130968637, 2130968638, 2130968683, 2130968849, 2130969031, 2130969160, 2130969722, 2130969879};

    /**
     * One id, 2130969048, at position 0. The same id also sits inside a, k, i0, Z1, d2, N2, B5,
     * C4, E4 and X5, at a different position in most of them.
     */
    public static final int[] Y1 = {2130969048};

    public static final int[] Z1 = {2130968840, 2130969048, 2130969086, 2130969087, 2130969184, 2130969690, 2130969703};

    public static final int[] a2 = {2130968689, 2130968690};

    /**
     * Seventeen ids at positions 0 to 16. 16842766 at position 0 is the only id from the smaller
     * range.
     */
    public static final int[] d2 = {16842766, 2130968664, 2130968665, 2130968707, 2130969048, 2130969064, 2130969101, 2130969102,
            2130969184, 2130969198, 2130969433, 2130969602, 2130969632, 2130969671, 2130969679, 2130969690,
            2130969979};

    /**
     * One id, equal to the first id of a2. Position 0 reads the same attribute from either array,
     * and only a2 has a position 1.
     */
    public static final int[] e2 = {2130968689};

    public static final int[] g2 = {2130969256, 2130969354};

    /**
     * Seven consecutive ids, 2130969145 to 2130969151, at positions 0 to 6.
     */
    public static final int[] h2 = {2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151};

    public static final int[] i2 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969143, 2130969152, 2130969153, 2130969154,
            2130969960};

    public static final int[] j2 = {16843017, 16843264, 2130969157};

    /**
     * Three ids. o2 below holds the same first and last ids without the middle one.
     */
    public static final int[] n2 = {16842755, 16842960, 16842961};

    /**
     * Because 16842960 is absent here, 16842961 sits at position 1 in this array but at position 2
     * in n2. Reading position 2 here falls outside the two-id array.
     */
    public static final int[] o2 = {16842755, 16842961};

    /**
     * Twelve ids, all from the smaller range, at positions 0 to 11.
     */
    public static final int[] p2 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};

    public static final int[] q2 = {16843173, 16844052};

    public static final int[] r2 = {2130968627, 2130968701, 2130968726, 2130968950, 2130968976, 2130969214, 2130969215, 2130969216,
            2130969217, 2130969558, 2130969635, 2130969636, 2130969638, 2130969994};

    public static final int[] s2 = {2130969378, 2130969379, 2130969380, 2130969560, 2130969562, 2130969563, 2130969565, 2130969567};

    /**
     * Nineteen ids. Positions 0 to 9 hold ten consecutive smaller ids, 16843551 through 16843560.
     * Positions 10 to 18 then hold 16843770, 16843840 and seven larger ids.
     */
    public static final int[] t2 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968980, 2130969159, 2130969494, 2130969496, 2130969951, 2130969953,
            2130969955};

    /**
     * Twenty-one ids. The first sixteen match w2 exactly. After that, this array holds 2130969996
     * to 2130970000, while w2 holds 2130969995 to 2130969999. So 2130969996 sits at position 16
     * here but at position 17 in w2, and position 20 holds 2130970000 here but 2130969999 there.
     */
    public static final int[] u2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968980, 2130969159, 2130969494, 2130969496, 2130969953, 2130969955, 2130969996,
            2130969997, 2130969998, 2130969999, 2130970000};

    public static final int[] v2 = {2130968980, 2130969022, 2130969159, 2130969266, 2130969496, 2130969576, 2130969579, 2130969580,
            2130969581, 2130969582, 2130969716, 2130969953};

    /**
     * Twenty-one ids sharing positions 0 to 15 with u2. Only the tail differs, by one id at each
     * end of the run.
     */
    public static final int[] w2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968980, 2130969159, 2130969494, 2130969496, 2130969953, 2130969955, 2130969995,
            2130969996, 2130969997, 2130969998, 2130969999};

    public static final int[] x2 = {2130969159, 2130969496, 2130969497, 2130969498, 2130969550, 2130969552, 2130969553, 2130969957,
            2130969958, 2130969959, 2130969989, 2130969990, 2130969991};

    /**
     * Opens with nine smaller ids and then the larger run. 2130969319 is missing between
     * 2130969318 and 2130969320, so every id from 2130969320 on is one position lower than the
     * unbroken run would give.
     */
    public static final int[] y2 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968686, 2130968687, 2130968688, 2130968766, 2130968931, 2130968932, 2130969174, 2130969285,
            2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293,
            2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301,
            2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309,
            2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317,
            2130969318, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326,
            2130969327, 2130969328, 2130969329, 2130969330, 2130969332, 2130969333, 2130969334, 2130969335,
            2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969343, 2130969348, 2130969432,
            2130969437, 2130969443, 2130969447};

    /**
     * Nine ids: five smaller ones at positions 0 to 4 and four larger ones at positions 5 to 8.
     */
    public static final int[] z2 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969008, 2130969013, 2130969438, 2130969688};

    public static final int[] A2 = {16842931, 16842996, 16842997, 16843137};

    public static final int[] B2 = {2130969218, 2130969222, 2130969947};

    public static final int[] C2 = {16843436, 16843437};

    public static final int[] D2 = {2130968657, 2130968658, 2130968659, 2130968660, 2130968664};

    /**
     * Six consecutive ids, 2130969381 to 2130969386, at positions 0 to 5.
     */
    public static final int[] E2 = {2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386};

    public static final int[] F2 = {16843296, 16843916, 2130969040, 2130969709, 2130969710, 2130969711, 2130969712};

    /**
     * Twenty-two ids. Six smaller ids fill positions 0 to 5, and the larger ones fill positions 6
     * to 21.
     */
    public static final int[] N2 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968664, 2130968665, 2130968960,
            2130969048, 2130969200, 2130969202, 2130969203, 2130969204, 2130969206, 2130969207, 2130969632,
            2130969671, 2130969679, 2130969754, 2130969755, 2130969923};

    public static final int[] i3 = {16842766, 2130968771, 2130969668, 2130969715};

    public static final int[] n3 = {16843277, 2130968664, 2130968991, 2130968992, 2130968993, 2130968994, 2130969509, 2130969614,
            2130970011, 2130970012, 2130970013};

    public static final int[] x3 = {16843191, 16843192, 16843193, 16843194, 2130969237, 2130969249, 2130969250, 2130969257,
            2130969258, 2130969263};

    public static final int[] I3 = {16843237, 2130968749, 2130968773, 2130968775, 2130968776, 2130968777, 2130968778, 2130969632,
            2130969671, 2130969679, 2130969745, 2130969754, 2130969755};

    /**
     * Eleven ids. 2130968744 sits at position 5 and 2130969981 at position 10. W3 holds those two
     * alone, at positions 0 and 1, and o6 holds only 2130969981.
     */
    public static final int[] J3 = {16843015, 2130968733, 2130968735, 2130968737, 2130968738, 2130968744, 2130968765, 2130968780,
            2130969065, 2130969072, 2130969981};

    public static final int[] U3 = {2130969746, 2130969747};

    public static final int[] V3 = {2130969009, 2130969011, 2130969012, 2130969015, 2130969275};

    public static final int[] W3 = {2130968744, 2130969981};

    /**
     * Two ids, 2130969671 and 2130969679. The same pair appears side by side in many other arrays,
     * including k0, j0, O0, N2, I3, D4, E4, O5, P5, X5, d2 and m7. In each of those, the pair sits
     * at a different position.
     */
    public static final int[] Z3 = {2130969671, 2130969679};

    public static final int[] c4 = {2130969883, 2130969884, 2130969885, 2130969886, 2130969942, 2130969943, 2130969944};

    /**
     * Three ids. The last two match the last two of h4, but the first does not, so position 0
     * reads a different attribute here than in h4.
     */
    public static final int[] d4 = {16843958, 16844159, 2130969353};

    public static final int[] h4 = {16842804, 16844159, 2130969353};

    public static final int[] l4 = {2130968664, 2130968828, 2130969267};

    public static final int[] m4 = {2130969374, 2130969376, 2130969503, 2130969763, 2130969909};

    public static final int[] s4 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

    /**
     * Twenty-three ids. Thirteen smaller ids fill positions 0 to 12, and ten larger ids fill
     * positions 13 to 22.
     */
    public static final int[] t4 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968626, 2130968935,
            2130969206, 2130969207, 2130969548, 2130969686, 2130969931};

    public static final int[] u4 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969601, 2130969756};

    /**
     * Six consecutive ids, 2130969448 to 2130969453, at positions 0 to 5.
     */
    public static final int[] v4 = {2130969448, 2130969449, 2130969450, 2130969451, 2130969452, 2130969453};

    public static final int[] w4 = {2130968628, 2130968631, 2130969022, 2130969493, 2130969495, 2130969576, 2130969606, 2130969607,
            2130969608, 2130969953};

    public static final int[] x4 = {2130969551, 2130969554};

    public static final int[] y4 = {2130968635, 2130968977, 2130969277, 2130969454, 2130969494, 2130969691};

    public static final int[] z4 = {2130968995, 2130969278};

    /**
     * Three consecutive ids, 2130969806 to 2130969808.
     */
    public static final int[] A4 = {2130969806, 2130969807, 2130969808};

    public static final int[] B4 = {16843093, 16843097, 16843173, 2130969377, 2130969671};

    /**
     * Sixteen ids, all from the larger range, at positions 0 to 15. The run 2130969260 to
     * 2130969263 sits at positions 10 to 13.
     */
    public static final int[] C4 = {2130968614, 2130968664, 2130969048, 2130969235, 2130969236, 2130969241, 2130969242, 2130969246,
            2130969247, 2130969248, 2130969260, 2130969261, 2130969262, 2130969263, 2130969272, 2130969439};

    public static final int[] D4 = {2130969177, 2130969244, 2130969441, 2130969560, 2130969565, 2130969567, 2130969671, 2130969679};

    /**
     * Opens with 16842931, the id b holds alone. Four smaller ids take positions 0 to 3, and the
     * larger ones follow.
     */
    public static final int[] E4 = {16842931, 16842964, 16842973, 16843039, 2130968710, 2130969011, 2130969012, 2130969038,
            2130969048, 2130969177, 2130969236, 2130969238, 2130969240, 2130969241, 2130969242, 2130969243,
            2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255,
            2130969259, 2130969261, 2130969263, 2130969264, 2130969439, 2130969671, 2130969679, 2130969757,
            2130969758, 2130969759, 2130969760, 2130969932};

    public static final int[] m5 = {2130968825, 2130969805};

    /**
     * Nineteen ids at positions 0 to 18. The run 2130969726 to 2130969730 sits at positions 11 to
     * 15.
     */
    public static final int[] n5 = {2130968643, 2130969018, 2130969019, 2130969020, 2130969352, 2130969428, 2130969436, 2130969499,
            2130969507, 2130969556, 2130969634, 2130969726, 2130969727, 2130969728, 2130969729, 2130969730,
            2130969933, 2130969934, 2130969935};

    public static final int[] o5 = {16843126, 16843465, 2130969557};

    public static final int[] p5 = {2130969742};

    public static final int[] q5 = {16842972, 16843551, 2130969319, 2130969494, 2130969992};

    /**
     * One id, 2130969409, which is also the second id of I1.
     */
    public static final int[] r5 = {2130969409};

    public static final int[] t5 = {2130969445, 2130969984};

    public static final int[] u5 = {2130969559, 2130969566};

    public static final int[] v5 = {16842948, 16842987, 16842993, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107,
            2130969279, 2130969630, 2130969721, 2130969732};

    public static final int[] x5 = {2130969227};

    public static final int[] z5 = {2130968696};

    /**
     * Thirteen ids. Three smaller ids fill positions 0 to 2, and the rest fill 3 to 12.
     */
    public static final int[] B5 = {16842804, 16843087, 16843088, 2130968664, 2130968996, 2130968998, 2130969048, 2130969156,
            2130969185, 2130969503, 2130969754, 2130969755, 2130969907};

    /**
     * Twenty-nine ids, so positions 0 to 28 are valid. Seven smaller ids take positions 0 to 6.
     */
    public static final int[] C5 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968629, 2130968630,
            2130968645, 2130968653, 2130968664, 2130968830, 2130968925, 2130968997, 2130969162, 2130969177,
            2130969185, 2130969208, 2130969276, 2130969609, 2130969610, 2130969649, 2130969650, 2130969651,
            2130969761, 2130969770, 2130969980, 2130969993};

    /**
     * Ten ids: 2130968955 to 2130968959 at positions 0 to 4, then 2130968961 to 2130968965 at
     * positions 5 to 9. The gap at 2130968960 means the position is not the id minus 2130968955
     * past the gap.
     */
    public static final int[] D5 = {2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968961, 2130968962, 2130968963,
            2130968964, 2130968965};

    /**
     * Eleven ids. The first seven run from 2130968942 to 2130968948 without gaps, then two pairs
     * follow: 2130969671 with 2130969679, and 2130969754 with 2130969755.
     */
    public static final int[] O5 = {2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130969671,
            2130969679, 2130969754, 2130969755};

    public static final int[] P5 = {16843039, 16843040, 16843840, 2130968664, 2130968691, 2130968954, 2130969671, 2130969679};

    /**
     * Thirty ids. Five smaller ids fill positions 0 to 4, and twenty-five larger ones fill
     * positions 5 to 29.
     */
    public static final int[] V5 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969175, 2130969176, 2130969270, 2130969271,
            2130969446, 2130969880, 2130969881, 2130969882, 2130969887, 2130969888, 2130969889, 2130969893,
            2130969894, 2130969895, 2130969896, 2130969897, 2130969901, 2130969902, 2130969903, 2130969938,
            2130969939, 2130969940, 2130969945, 2130969946, 2130969947};

    public static final int[] W5 = {2130969718, 2130969719, 2130969720};

    public static final int[] X5 = {16843039, 2130968612, 2130968632, 2130968661, 2130968664, 2130968665, 2130969048, 2130969429,
            2130969671, 2130969679};

    public static final int[] i6 = {16842930, 16843126, 16843131, 16843362, 2130969595};

    public static final int[] j6 = {16842960, 2130968933};

    /**
     * Same ids in the same order as h, so positions 0 to 5 read the same attributes from either
     * array.
     */
    public static final int[] k6 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    /**
     * One id, 16843161, which is also the second id of i and the first of j.
     */
    public static final int[] l6 = {16843161};

    public static final int[] m6 = {2130968999};

    public static final int[] n6 = {16843044, 16843045, 16843074, 2130969692, 2130969725, 2130969772, 2130969773, 2130969775,
            2130969890, 2130969891, 2130969892, 2130969937, 2130969949, 2130969950};

    public static final int[] o6 = {2130969981};

    public static final int[] q6 = {16842754, 16842994, 16843087};

    /**
     * Twenty-seven ids. Positions 0 to 21 hold the unbroken run 2130969776 to 2130969797.
     * 2130969798 and 2130969801 are absent, so the last five positions hold 2130969799, 2130969800
     * and 2130969802 to 2130969804.
     */
    public static final int[] u6 = {2130969776, 2130969777, 2130969778, 2130969779, 2130969780, 2130969781, 2130969782, 2130969783,
            2130969784, 2130969785, 2130969786, 2130969787, 2130969788, 2130969789, 2130969790, 2130969791,
            2130969792, 2130969793, 2130969794, 2130969795, 2130969796, 2130969797, 2130969799, 2130969800,
            2130969802, 2130969803, 2130969804};

    /**
     * Sixteen ids. Twelve smaller ids fill positions 0 to 11, and four larger ones fill positions
     * 12 to 15.
     */
    public static final int[] W6 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969144, 2130969153, 2130969810, 2130969866};

    public static final int[] k7 = {2130969861};

    /**
     * A long array. Seven smaller ids take positions 0 to 6, and the larger ids follow in
     * ascending order. Its length, not the constant names, bounds which positions can be read
     * against it.
     */
    public static final int[] m7 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968715, 2130968716,
            2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724,
            2130968725, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130968978,
            2130968979, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060,
            2130969061, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969073,
            2130969074, 2130969077, 2130969179, 2130969180, 2130969181, 2130969182, 2130969190, 2130969191,
            2130969192, 2130969193, 2130969571, 2130969572, 2130969573, 2130969574, 2130969575, 2130969585,
            2130969586, 2130969587, 2130969598, 2130969599, 2130969600, 2130969671, 2130969679, 2130969734,
            2130969735, 2130969736, 2130969737, 2130969738, 2130969739, 2130969740, 2130969767, 2130969768,
            2130969769};

    public static final int[] H8 = {16842804, 2130969062, 2130969063};

    /**
     * Thirty ids, positions 0 to 29. The run 2130968936 to 2130968941 that appears in a sits here
     * at positions 5 to 10 instead of 3 to 8.
     */
    public static final int[] L8 = {16842927, 16843072, 2130968734, 2130968838, 2130968839, 2130968936, 2130968937, 2130968938,
            2130968939, 2130968940, 2130968941, 2130969373, 2130969375, 2130969430, 2130969439, 2130969501,
            2130969502, 2130969595, 2130969762, 2130969764, 2130969765, 2130969908, 2130969912, 2130969913,
            2130969914, 2130969915, 2130969916, 2130969917, 2130969919, 2130969920};

    public static final int[] M8 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968664, 2130969689};

    /**
     * Twelve ids. Eleven smaller ids fill positions 0 to 10, and 2130969951 is the only larger id,
     * at position 11.
     */
    public static final int[] N8 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130969951};

    public static final int[] O8 = {16842960, 2130968651, 2130968929, 2130968930, 2130969043, 2130969278, 2130969491, 2130969576,
            2130969733, 2130969952, 2130969954};

    /**
     * Five ids. The first, 2130968933, is also the second id of j6, so it sits at position 0 here
     * and at position 1 there.
     */
    public static final int[] P8 = {2130968933, 2130969623, 2130969624, 2130969625, 2130969626};

    public static final int[] Q8 = {16842752, 16842970, 2130969561, 2130969564, 2130969878};

    public static final int[] R8 = {16842964, 2130968664, 2130968665};

    /**
     * One id, 16842948. The same id opens Q1, R1, T1, y2 and v5, so position 0 reads it in all six
     * arrays.
     */
    public static final int[] S8 = {16842948};

    /**
     * Three smaller ids, at positions 0 to 2.
     */
    public static final int[] T8 = {16842960, 16842994, 16842995};
}
