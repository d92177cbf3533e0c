/*
 * Applies one fixed round of bitwise mixing to the fields of the el object given to the
 * constructor, using only AND, OR, XOR and NOT in a single straight run with no branches, loops or
 * return value. ez keeps nothing but that reference, so every effect of a call lands in the shared
 * object and is seen by anyone else holding it. Each step reads fields that earlier steps have
 * just replaced, so the order of the statements is part of the result. A second call starts from
 * the values the first one left, and a change to the same object from another thread during a call
 * would mix into half-updated fields.
 */
package com.google.android.gms.b;

/**
 * Holds only the el reference, so two ez objects built on the same el read and update one shared
 * set of fields.
 */
final class ez
  implements en
{
  /**
   * Final, so each call works on the object given at construction, even though that object's
   * fields are rewritten on every call.
   */
  final el a;

  /**
   * Stores the reference as given, without copying. A null argument is accepted here and only
   * fails with a NullPointerException on the first field access in the mixing method.
   */
  ez(el state)
  {
    this.a = state;
  }

  // Mixes the shared state words in place; the byte arrays are not read or written here.
  @Override
  public void a(byte[] input, byte[] output)
  {
    // These four steps leave b = ((A & ao) ^ bJ | Q) & ~bu from the entry values. Each operator
    // works bit by bit, so one bit traces them all: A=1, ao=1, bJ=0, Q=0 gives 1 before the mask,
    // and bu=1 then clears it to 0. bJ and ao are read here before later steps overwrite them, so
    // those later steps must stay below this one.
    this.a.b = (this.a.A & this.a.ao);
    this.a.b = (this.a.bJ ^ this.a.b);
    this.a.b = (this.a.b | this.a.Q);
    this.a.b = (this.a.b & ~this.a.bu);
    // cv is scratch: A & ~e is XORed with Y and folded into bO, so bO ends as its entry value ^ Y
    // ^ (A & ~e), and b then takes that XORed in. Example: A=1, e=0, Y=1 gives cv=0, so bO is
    // unchanged.
    this.a.cv = (this.a.A & ~this.a.e);
    this.a.cv = (this.a.Y ^ this.a.cv);
    this.a.bO = (this.a.cv ^ this.a.bO);
    this.a.b = (this.a.bO ^ this.a.b);
    // cz is replaced by cC ^ (A & ~cz), built from its own entry value, and the result runs
    // through bI into cs; after this the entry cz is no longer available to any later step.
    this.a.cz = (this.a.A & ~this.a.cz);
    this.a.cz = (this.a.cC ^ this.a.cz);
    this.a.bI = (this.a.cz ^ this.a.bI);
    this.a.cs = (this.a.bI ^ this.a.cs);
    // bI becomes scratch only after its value has gone into cs. It now carries ao ^ (A & ~e),
    // which is folded into aW and then bS; aW is then reused for A & ~Y, which goes through S into
    // am.
    this.a.bI = (this.a.A & ~this.a.e);
    this.a.bI = (this.a.ao ^ this.a.bI);
    this.a.aW = (this.a.bI ^ this.a.aW);
    this.a.bS = (this.a.aW ^ this.a.bS);
    this.a.aW = (this.a.A & ~this.a.Y);
    this.a.S = (this.a.aW ^ this.a.S);
    this.a.am = (this.a.S ^ this.a.am);
    // bJ becomes cy ^ (A & bJ) from its entry value, which has already fed b above. It is XORed
    // into cm and then replaced by at ^ (Q & bJ), the value the I-keyed step reads further down.
    this.a.bJ = (this.a.A & this.a.bJ);
    this.a.bJ = (this.a.cy ^ this.a.bJ);
    this.a.cm = (this.a.bJ ^ this.a.cm);
    this.a.bJ = (this.a.Q & this.a.bJ);
    this.a.bJ = (this.a.at ^ this.a.bJ);
    // cE ends as cm ^ (bu | (bx ^ (Q & ~(cE ^ A)))), with cm as just updated. Wherever bu is 1 the
    // OR hides every inner term, so that bit of cE is simply the inverted bit of cm.
    this.a.cE = (this.a.cE ^ this.a.A);
    this.a.cE = (this.a.Q & ~this.a.cE);
    this.a.cE = (this.a.bx ^ this.a.cE);
    this.a.cE = (this.a.bu | this.a.cE);
    this.a.cE = (this.a.cm ^ this.a.cE);
    // The four XORs chain by, aX and aE into f, so f changes by bs ^ by ^ aX ^ aE taken at their
    // entry values. If those four are 0 on a bit, f keeps that bit. The new f drives most of the
    // steps that follow.
    this.a.by = (this.a.bs ^ this.a.by);
    this.a.aX = (this.a.by ^ this.a.aX);
    this.a.aE = (this.a.aX ^ this.a.aE);
    this.a.f = (this.a.aE ^ this.a.f);
    // aE, aX and by are reused as scratch. aE ends as f ^ ((v | f) & ~L); with f=1, v=0, L=0 that
    // is 1 ^ 1 = 0. by keeps (v | f) & ~v, which equals f & ~v, and aX keeps L | v | f for a later
    // step.
    this.a.aE = (this.a.v | this.a.f);
    this.a.aX = (this.a.L | this.a.aE);
    this.a.by = (this.a.aE & ~this.a.v);
    this.a.aE = (this.a.aE & ~this.a.L);
    this.a.aE = (this.a.f ^ this.a.aE);
    // bs = f & v is used several times before it is replaced. cm = (f & ~v) ^ (L | bs) is folded
    // into cj. Because (L | bs) ^ bs equals L & ~bs, by ends as L & ~bs. Because bs ^ (bs & ~L)
    // equals bs & L, cy ends as D & ~(bs & L).
    this.a.bs = (this.a.f & this.a.v);
    this.a.cm = (this.a.L | this.a.bs);
    this.a.cm = (this.a.by ^ this.a.cm);
    this.a.cj = (this.a.cm ^ this.a.cj);
    this.a.by = (this.a.L | this.a.bs);
    this.a.by = (this.a.bs ^ this.a.by);
    this.a.bx = (this.a.bs & ~this.a.L);
    this.a.at = (this.a.L | this.a.bs);
    this.a.at = (this.a.D & this.a.at);
    this.a.cy = (this.a.bs & ~this.a.L);
    this.a.cy = (this.a.bs ^ this.a.cy);
    this.a.cy = (this.a.D & ~this.a.cy);
    // bs is replaced by bY & ~f only after every use of f & v above. From here bs, H, br and f
    // build the X, S, aW, C, cC and cv words. With bY=1 and f=0, bs is 1, and every H & ~bs term
    // is 0 whatever H holds.
    this.a.bs = (this.a.bY & ~this.a.f);
    this.a.X = (this.a.bs ^ this.a.X);
    this.a.X = (this.a.br | this.a.X);
    this.a.S = (this.a.H & ~this.a.bs);
    this.a.S = (this.a.bs ^ this.a.S);
    this.a.S = (this.a.S & ~this.a.br);
    this.a.aW = (this.a.H & ~this.a.bs);
    this.a.aW = (this.a.f ^ this.a.aW);
    this.a.X = (this.a.aW ^ this.a.X);
    // aW recomputes H & ~bs because the earlier copy was turned into f ^ (H & ~bs) and spent on X.
    // This recomputed value is next read when aN is folded in, much further down.
    this.a.aW = (this.a.H & ~this.a.bs);
    // bI = f | bs feeds ao, C and cz before it is replaced by bs ^ (H & bI). cC then keeps that
    // value with br masked off.
    this.a.bI = (this.a.f | this.a.bs);
    this.a.ao = (this.a.bI & ~this.a.br);
    this.a.C = (this.a.bI ^ this.a.C);
    this.a.cz = (this.a.bI ^ this.a.H);
    this.a.bI = (this.a.H & this.a.bI);
    this.a.bI = (this.a.bs ^ this.a.bI);
    this.a.cC = (this.a.bI & ~this.a.br);
    // bO = H & ~f, and cv ends as Z | ((bI ^ H) ^ (br | bO)), using bI = f | bs from above. Where
    // Z is 1, cv is 1 regardless of the other words.
    this.a.bO = (this.a.H & ~this.a.f);
    this.a.cv = (this.a.br | this.a.bO);
    this.a.cv = (this.a.cz ^ this.a.cv);
    this.a.cv = (this.a.Z | this.a.cv);
    // cz = f ^ v is read by the next six steps that name it, up to the bx update, so it must not
    // change before then. aa is built from it twice: first f ^ (cz & ~L), then v ^ (cz & ~L).
    this.a.cz = (this.a.f ^ this.a.v);
    this.a.aa = (this.a.cz & ~this.a.L);
    this.a.aa = (this.a.f ^ this.a.aa);
    // ck, aE, aa and by each end as a partner word combined with aG & (a D-masked term) or aG &
    // ~(...). Wherever aG is 0 these reduce plainly: ck and aa become 0, aE becomes cj, and by
    // becomes the aX value computed just before.
    this.a.ck = (this.a.D & ~this.a.cz);
    this.a.ck = (this.a.aE ^ this.a.ck);
    this.a.ck = (this.a.aG & ~this.a.ck);
    this.a.aX = (this.a.cz ^ this.a.aX);
    this.a.aX = (this.a.D & ~this.a.aX);
    this.a.aX = (this.a.aa ^ this.a.aX);
    this.a.aa = (this.a.cz & ~this.a.L);
    this.a.aa = (this.a.v ^ this.a.aa);
    this.a.aE = (this.a.D & ~this.a.aa);
    this.a.aE = (this.a.f ^ this.a.aE);
    this.a.aE = (this.a.aG & this.a.aE);
    this.a.aE = (this.a.cj ^ this.a.aE);
    this.a.aa = (this.a.D & ~this.a.aa);
    this.a.aa = (this.a.by ^ this.a.aa);
    this.a.aa = (this.a.aG & ~this.a.aa);
    this.a.by = (this.a.D & ~this.a.cz);
    this.a.by = (this.a.cm ^ this.a.by);
    this.a.by = (this.a.aG & this.a.by);
    this.a.by = (this.a.aX ^ this.a.by);
    this.a.aX = (this.a.br | this.a.by);
    this.a.by = (this.a.by & this.a.br);
    // bx becomes cz ^ (bs & ~L), cy becomes that XOR D & ~(bs & L), and XORing cy into ck gives
    // the word that br then routes into be and ci.
    this.a.bx = (this.a.cz ^ this.a.bx);
    this.a.cy = (this.a.bx ^ this.a.cy);
    this.a.ck = (this.a.cy ^ this.a.ck);
    // br chooses how ck reaches be and ci: be is XORed with aE ^ (br | ck) and ci with aE ^ (br &
    // ck). Example: ck=0, br=1, aE=0 flips be but leaves ci. cy is then set to aP ^ be and is not
    // read again until the cg steps near the end.
    this.a.cy = (this.a.br | this.a.ck);
    this.a.cy = (this.a.aE ^ this.a.cy);
    this.a.be = (this.a.cy ^ this.a.be);
    this.a.cy = (this.a.aP ^ this.a.be);
    this.a.ck = (this.a.br & this.a.ck);
    this.a.ck = (this.a.aE ^ this.a.ck);
    this.a.ci = (this.a.ck ^ this.a.ci);
    // The new ci keys the M words. P is XORed with bB ^ (ci & bp) using their entry values, aG
    // with cr ^ (ci & ~g), and F with cq ^ (ci & ~ag). Neither M nor ci is assigned again in this
    // method, so on return g and cr both equal M & ~ci, and ag and bB both equal M & ci.
    this.a.bp = (this.a.ci & this.a.bp);
    this.a.bp = (this.a.bB ^ this.a.bp);
    this.a.P = (this.a.bp ^ this.a.P);
    this.a.bp = (this.a.ci ^ this.a.M);
    this.a.bB = (this.a.M & this.a.ci);
    this.a.g = (this.a.ci & ~this.a.g);
    this.a.g = (this.a.cr ^ this.a.g);
    this.a.aG = (this.a.g ^ this.a.aG);
    this.a.g = (this.a.M & ~this.a.ci);
    this.a.cr = (this.a.M & ~this.a.ci);
    this.a.ag = (this.a.ci & ~this.a.ag);
    this.a.ag = (this.a.cq ^ this.a.ag);
    this.a.F = (this.a.ag ^ this.a.F);
    this.a.ag = (this.a.M & this.a.ci);
    this.a.aF = (this.a.aF & ~this.a.ci);
    this.a.aF = (this.a.cq ^ this.a.aF);
    this.a.aF = (this.a.aF ^ this.a.bY);
    this.a.at = (this.a.bx ^ this.a.at);
    this.a.aa = (this.a.at ^ this.a.aa);
    this.a.aX = (this.a.aa ^ this.a.aX);
    this.a.I = (this.a.aX ^ this.a.I);
    this.a.bS = (this.a.I & this.a.bS);
    this.a.bS = (this.a.aq ^ this.a.bS);
    this.a.cf = (this.a.bS ^ this.a.cf);
    this.a.cs = (this.a.I & this.a.cs);
    this.a.cs = (this.a.cE ^ this.a.cs);
    this.a.h = (this.a.cs ^ this.a.h);
    this.a.am = (this.a.I & ~this.a.am);
    this.a.am = (this.a.aw ^ this.a.am);
    this.a.V = (this.a.am ^ this.a.V);
    // am, aw, cs and cE all receive the same V & F. Each copy is later combined separately, cE
    // with N, aw with cl, cs with aW and am with bZ, so they are distinct starting points even
    // though they begin equal.
    this.a.am = (this.a.V & this.a.F);
    this.a.aw = (this.a.V & this.a.F);
    this.a.cs = (this.a.V & this.a.F);
    this.a.cE = (this.a.V & this.a.F);
    // bJ = b ^ (I & ~bJ) is folded into v, and bJ is then reset to aG | v. That value waits until
    // it is XORed with f & v in the f block near the end.
    this.a.bJ = (this.a.I & ~this.a.bJ);
    this.a.bJ = (this.a.b ^ this.a.bJ);
    this.a.v = (this.a.bJ ^ this.a.v);
    this.a.bJ = (this.a.aG | this.a.v);
    // bT is XORed with aa ^ (by & br). From here through the bG update most words are keyed by bT
    // and then masked by c, in shapes such as (x ^ (bT & y)) | c or & ~c. Wherever c is 1, an | c
    // term is 1 and an & ~c term is 0.
    this.a.by = (this.a.aa ^ this.a.by);
    this.a.bT = (this.a.by ^ this.a.bT);
    // ai is built in two layers: bk = cp ^ (bk & bT), then ai = bk ^ ((aT ^ (ai & bT)) & ~c), so
    // where c is 1, ai equals that bk. cp is read here with its entry value and becomes aD ^ (bT |
    // cp) only further down.
    this.a.bk = (this.a.bk & this.a.bT);
    this.a.bk = (this.a.cp ^ this.a.bk);
    this.a.ai = (this.a.ai & this.a.bT);
    this.a.ai = (this.a.aT ^ this.a.ai);
    this.a.ai = (this.a.ai & ~this.a.c);
    this.a.ai = (this.a.bk ^ this.a.ai);
    this.a.bk = (this.a.bT & ~this.a.aD);
    this.a.bk = (this.a.ct ^ this.a.bk);
    this.a.bk = (this.a.bk | this.a.c);
    this.a.ct = (this.a.bT & ~this.a.bM);
    this.a.ct = (this.a.t ^ this.a.ct);
    this.a.ct = (this.a.ct | this.a.c);
    this.a.aQ = (this.a.bT & ~this.a.aQ);
    this.a.aQ = (this.a.bM ^ this.a.aQ);
    this.a.aQ = (this.a.c & this.a.aQ);
    this.a.ae = (this.a.ae & this.a.bT);
    this.a.ae = (this.a.O ^ this.a.ae);
    this.a.cp = (this.a.bT | this.a.cp);
    this.a.cp = (this.a.aD ^ this.a.cp);
    this.a.bk = (this.a.cp ^ this.a.bk);
    this.a.aQ = (this.a.cp ^ this.a.aQ);
    this.a.aY = (this.a.aY ^ this.a.bT);
    this.a.ct = (this.a.aY ^ this.a.ct);
    this.a.cl = (this.a.bT & this.a.cl);
    this.a.cl = (this.a.aT ^ this.a.cl);
    this.a.cl = (this.a.cl | this.a.c);
    this.a.cl = (this.a.ae ^ this.a.cl);
    // t is read here, and in the ct step above, with its entry value. The t ^ bT update comes
    // afterwards, so those reads must stay above it.
    this.a.ae = (this.a.t & ~this.a.bT);
    this.a.ae = (this.a.c | this.a.ae);
    this.a.aT = (this.a.bT & ~this.a.aT);
    this.a.aT = (this.a.aR ^ this.a.aT);
    this.a.ae = (this.a.aT ^ this.a.ae);
    this.a.aT = (this.a.bT & ~this.a.y);
    this.a.aT = (this.a.au ^ this.a.aT);
    this.a.aT = (this.a.aT & ~this.a.c);
    this.a.t = (this.a.t ^ this.a.bT);
    this.a.aT = (this.a.t ^ this.a.aT);
    this.a.bG = (this.a.bT & ~this.a.bG);
    this.a.bG = (this.a.cc ^ this.a.bG);
    this.a.bG = (this.a.c | this.a.bG);
    this.a.cB = (this.a.bT & this.a.cB);
    this.a.cB = (this.a.cD ^ this.a.cB);
    this.a.bG = (this.a.cB ^ this.a.bG);
    // H & ~f and H & ~(bY | f) are each stored into several names because each copy is then
    // changed in its own way: cB and cD start from the first, and t, au and bs start from the
    // second.
    this.a.cB = (this.a.H & ~this.a.f);
    this.a.cD = (this.a.H & ~this.a.f);
    this.a.cD = (this.a.bs ^ this.a.cD);
    this.a.cD = (this.a.cD & ~this.a.br);
    this.a.cc = (this.a.bY | this.a.f);
    this.a.t = (this.a.H & ~this.a.cc);
    this.a.au = (this.a.H & ~this.a.cc);
    this.a.au = (this.a.bs ^ this.a.au);
    this.a.bs = (this.a.H & ~this.a.cc);
    this.a.bs = (this.a.cc ^ this.a.bs);
    // cc = bY & f and aR = f & ~bY, together with aN = bY ^ f set below, split f and bY into their
    // overlap and differences. Example: bY=1, f=1 gives cc=1, aR=0, aN=0. Since aR is f & ~bY, bO
    // = f & ~aR below equals f & bY.
    this.a.cc = (this.a.bY & this.a.f);
    this.a.aR = (this.a.f & ~this.a.bY);
    this.a.cD = (this.a.aR ^ this.a.cD);
    this.a.cD = (this.a.Z | this.a.cD);
    this.a.cD = (this.a.X ^ this.a.cD);
    this.a.X = (this.a.H & ~this.a.aR);
    this.a.X = (this.a.aR ^ this.a.X);
    this.a.X = (this.a.br & ~this.a.X);
    this.a.X = (this.a.bO ^ this.a.X);
    this.a.X = (this.a.Z | this.a.X);
    this.a.bO = (this.a.f & ~this.a.aR);
    this.a.aY = (this.a.br | this.a.bO);
    this.a.aN = (this.a.bO ^ this.a.aN);
    this.a.cv = (this.a.aN ^ this.a.cv);
    this.a.aN = (this.a.H & this.a.aR);
    this.a.aN = (this.a.aR ^ this.a.aN);
    this.a.cp = (this.a.aN & this.a.br);
    this.a.cp = (this.a.bO ^ this.a.cp);
    this.a.cp = (this.a.Z | this.a.cp);
    this.a.ao = (this.a.aN ^ this.a.ao);
    this.a.ao = (this.a.Z | this.a.ao);
    this.a.bO = (this.a.br | this.a.aN);
    this.a.bO = (this.a.bI ^ this.a.bO);
    this.a.cp = (this.a.bO ^ this.a.cp);
    this.a.aY = (this.a.aN ^ this.a.aY);
    this.a.aY = (this.a.aY & ~this.a.Z);
    this.a.aN = (this.a.bY ^ this.a.f);
    this.a.aW = (this.a.aN ^ this.a.aW);
    this.a.aW = (this.a.aW & ~this.a.br);
    this.a.aW = (this.a.bs ^ this.a.aW);
    // aY gathers the br and Z branches, is inverted under bt, and is XORed with cp before going
    // into bF. Where bt is 0 the masked part is 0, so bF changes by cp alone on that bit.
    this.a.aY = (this.a.aW ^ this.a.aY);
    this.a.aY = (this.a.bt & ~this.a.aY);
    this.a.aY = (this.a.cp ^ this.a.aY);
    this.a.bF = (this.a.aY ^ this.a.bF);
    this.a.aY = (this.a.A & this.a.bF);
    this.a.aY = (this.a.aY & ~this.a.I);
    // aY is reset to bb | (A & bF & ~I), so wherever bb is 1 it is 1. From here bF, A, I, k and bb
    // build a family of words.
    this.a.aY = (this.a.bb | this.a.aY);
    // The basic splits of k and bF are cp = k ^ bF, bO = k & ~bF, bk = k | bF and aT = bF & ~k.
    // Each is combined with A, optionally masked by I, and optionally ORed with bb. Example: k=1,
    // bF=0 gives cp=1, bO=1, bk=1, aT=0.
    this.a.cp = (this.a.k ^ this.a.bF);
    this.a.aW = (this.a.A & this.a.cp);
    this.a.bs = (this.a.cp ^ this.a.A);
    this.a.bO = (this.a.k & ~this.a.bF);
    this.a.bI = (this.a.A & this.a.bO);
    this.a.bI = (this.a.k ^ this.a.bI);
    this.a.aD = (this.a.bI | this.a.I);
    this.a.aD = (this.a.k ^ this.a.aD);
    this.a.aD = (this.a.bb | this.a.aD);
    this.a.bM = (this.a.A & this.a.bO);
    this.a.by = (this.a.I & ~this.a.bM);
    this.a.by = (this.a.k ^ this.a.by);
    this.a.aa = (this.a.I & ~this.a.bM);
    this.a.aa = (this.a.cp ^ this.a.aa);
    this.a.bM = (this.a.I & this.a.bM);
    this.a.bM = (this.a.A ^ this.a.bM);
    this.a.bM = (this.a.bM & ~this.a.bb);
    this.a.bM = (this.a.aa ^ this.a.bM);
    this.a.aa = (this.a.A & ~this.a.bO);
    this.a.aa = (this.a.bF ^ this.a.aa);
    this.a.b = (this.a.A & ~this.a.bF);
    this.a.b = (this.a.bF ^ this.a.b);
    this.a.bS = (this.a.b & ~this.a.I);
    this.a.bS = (this.a.A ^ this.a.bS);
    this.a.bS = (this.a.bb | this.a.bS);
    this.a.b = (this.a.b & ~this.a.I);
    this.a.ct = (this.a.bF & ~this.a.ct);
    this.a.ct = (this.a.aQ ^ this.a.ct);
    // L takes ct folded in, and then L and h are split: ct = h ^ L, aQ = h & L, at = h | L; aq and
    // aX are both L & ~h; bx and cq are both h & ~L. Example: h=1, L=0 gives ct=1, aQ=0, at=1,
    // aq=0, bx=1. L is not assigned again, so every later read of L sees this value.
    this.a.L = (this.a.ct ^ this.a.L);
    this.a.ct = (this.a.h ^ this.a.L);
    this.a.aQ = (this.a.h & this.a.L);
    this.a.aq = (this.a.L & ~this.a.aQ);
    this.a.aX = (this.a.L & ~this.a.h);
    this.a.at = (this.a.h | this.a.L);
    this.a.bx = (this.a.at & ~this.a.L);
    this.a.cq = (this.a.h & ~this.a.L);
    this.a.cl = (this.a.bF & ~this.a.cl);
    this.a.cl = (this.a.bk ^ this.a.cl);
    this.a.aL = (this.a.cl ^ this.a.aL);
    this.a.cl = (this.a.bF & this.a.k);
    this.a.cl = (this.a.A & this.a.cl);
    this.a.cl = (this.a.bO ^ this.a.cl);
    this.a.cl = (this.a.I & this.a.cl);
    this.a.bk = (this.a.k | this.a.bF);
    this.a.ck = (this.a.A & ~this.a.bk);
    this.a.ck = (this.a.bO ^ this.a.ck);
    this.a.ck = (this.a.ck & ~this.a.I);
    this.a.bO = (this.a.bk ^ this.a.A);
    this.a.cl = (this.a.bO ^ this.a.cl);
    this.a.aD = (this.a.cl ^ this.a.aD);
    this.a.aW = (this.a.bk ^ this.a.aW);
    this.a.aW = (this.a.aW | this.a.I);
    this.a.aW = (this.a.bI ^ this.a.aW);
    // bG is built in layers: cp ^ (A & bF), ORed with I, XORed with k, masked by ~bb, then XORed
    // with aW. It then becomes aD ^ (c & ~bG) before being folded into bE, so where c is 0 that
    // bit of bE changes by aD alone.
    this.a.ai = (this.a.bF & ~this.a.ai);
    this.a.ai = (this.a.bG ^ this.a.ai);
    this.a.ap = (this.a.ai ^ this.a.ap);
    this.a.ai = (this.a.A & ~this.a.bF);
    this.a.ai = (this.a.I & ~this.a.ai);
    this.a.bG = (this.a.A & this.a.bF);
    this.a.bG = (this.a.cp ^ this.a.bG);
    this.a.bG = (this.a.bG | this.a.I);
    this.a.bG = (this.a.k ^ this.a.bG);
    this.a.bG = (this.a.bG & ~this.a.bb);
    this.a.bG = (this.a.aW ^ this.a.bG);
    this.a.bG = (this.a.c & ~this.a.bG);
    this.a.bG = (this.a.aD ^ this.a.bG);
    this.a.bE = (this.a.bG ^ this.a.bE);
    this.a.aT = (this.a.bF & ~this.a.aT);
    this.a.aT = (this.a.ae ^ this.a.aT);
    this.a.p = (this.a.aT ^ this.a.p);
    this.a.aT = (this.a.bF & ~this.a.k);
    this.a.ae = (this.a.bF & ~this.a.aT);
    this.a.ae = (this.a.I & ~this.a.ae);
    this.a.ae = (this.a.bb | this.a.ae);
    this.a.ae = (this.a.by ^ this.a.ae);
    this.a.ae = (this.a.c & ~this.a.ae);
    // b is rebuilt from aT, bb, ck, c and bM and folded into N. N is not assigned again and keys
    // the block that follows.
    this.a.b = (this.a.aT ^ this.a.b);
    this.a.b = (this.a.bb | this.a.b);
    this.a.b = (this.a.ck ^ this.a.b);
    this.a.b = (this.a.c & this.a.b);
    this.a.b = (this.a.bM ^ this.a.b);
    this.a.N = (this.a.b ^ this.a.N);
    // With N fixed, splits against F and h are formed: b = N & F, cl = F ^ N, aW = F & ~N, cA = F
    // | N, bZ = N & ~F, cp = N & ~h, bG = N & h. Most are then masked by V or by ~aL before being
    // XORed together, so where aL is 1 every & ~aL term is 0.
    this.a.b = (this.a.N & this.a.F);
    this.a.bM = (this.a.V & this.a.b);
    this.a.bM = (this.a.N ^ this.a.bM);
    this.a.bM = (this.a.aL & ~this.a.bM);
    this.a.ck = (this.a.V & this.a.b);
    this.a.by = (this.a.V & ~this.a.N);
    this.a.by = (this.a.F ^ this.a.by);
    this.a.by = (this.a.by | this.a.aL);
    // aD = h & ~bG equals h & ~N, the same value b receives further down. Neither is assigned
    // again, so both equal h & ~N on return, while cp holds N & ~h.
    this.a.bG = (this.a.N & this.a.h);
    this.a.aD = (this.a.h & ~this.a.bG);
    this.a.cE = (this.a.N ^ this.a.cE);
    this.a.aW = (this.a.V & ~this.a.N);
    this.a.cp = (this.a.N & ~this.a.h);
    this.a.cl = (this.a.F ^ this.a.N);
    this.a.bO = (this.a.V & ~this.a.cl);
    this.a.bO = (this.a.F ^ this.a.bO);
    this.a.bO = (this.a.aL & this.a.bO);
    this.a.bO = (this.a.N ^ this.a.bO);
    this.a.aE = (this.a.V & ~this.a.cl);
    this.a.aE = (this.a.b ^ this.a.aE);
    this.a.aE = (this.a.aE & ~this.a.aL);
    this.a.cz = (this.a.V & this.a.cl);
    this.a.cm = (this.a.V & this.a.cl);
    this.a.aw = (this.a.cl ^ this.a.aw);
    this.a.aw = (this.a.aw & ~this.a.aL);
    this.a.cj = (this.a.V & ~this.a.cl);
    this.a.cu = (this.a.N & this.a.p);
    this.a.cA = (this.a.F | this.a.N);
    this.a.aW = (this.a.cA ^ this.a.aW);
    this.a.bh = (this.a.aW | this.a.aL);
    this.a.bh = (this.a.cm ^ this.a.bh);
    this.a.bM = (this.a.aW ^ this.a.bM);
    this.a.cA = (this.a.V & ~this.a.cA);
    this.a.cA = (this.a.b ^ this.a.cA);
    this.a.aw = (this.a.cA ^ this.a.aw);
    this.a.cA = (this.a.aL & this.a.cA);
    this.a.b = (this.a.h & ~this.a.N);
    this.a.aW = (this.a.F & ~this.a.N);
    this.a.cz = (this.a.aW ^ this.a.cz);
    this.a.by = (this.a.cz ^ this.a.by);
    this.a.cz = (this.a.aW | this.a.aL);
    this.a.cw = (this.a.V & ~this.a.aW);
    this.a.cs = (this.a.aW ^ this.a.cs);
    this.a.aV = (this.a.cs & ~this.a.aL);
    this.a.aV = (this.a.cE ^ this.a.aV);
    this.a.cs = (this.a.cs & ~this.a.aL);
    this.a.cs = (this.a.F ^ this.a.cs);
    // aW was F & ~N, so ORing in N leaves F | N, the same value cA held before it was rewritten.
    // ch then takes V & aW with aL masked off.
    this.a.aW = (this.a.aW | this.a.N);
    this.a.ch = (this.a.V & this.a.aW);
    this.a.ch = (this.a.ch & ~this.a.aL);
    this.a.cj = (this.a.aW ^ this.a.cj);
    this.a.cj = (this.a.aL & this.a.cj);
    this.a.cj = (this.a.cm ^ this.a.cj);
    this.a.cm = (this.a.V & this.a.aW);
    this.a.cm = (this.a.aW ^ this.a.cm);
    this.a.cm = (this.a.cm & ~this.a.aL);
    this.a.cm = (this.a.cE ^ this.a.cm);
    // cE = N | h makes aW = cE & ~h equal N & ~h, so bj = p | (N & ~h).
    this.a.cE = (this.a.N | this.a.h);
    this.a.aW = (this.a.cE & ~this.a.h);
    this.a.bj = (this.a.p | this.a.aW);
    this.a.bZ = (this.a.N & ~this.a.F);
    this.a.ck = (this.a.bZ ^ this.a.ck);
    this.a.cA = (this.a.ck ^ this.a.cA);
    this.a.ck = (this.a.ck & ~this.a.aL);
    this.a.ck = (this.a.N ^ this.a.ck);
    this.a.cw = (this.a.bZ ^ this.a.cw);
    this.a.cz = (this.a.cw ^ this.a.cz);
    this.a.cw = (this.a.V & this.a.bZ);
    this.a.cw = (this.a.cl ^ this.a.cw);
    this.a.ch = (this.a.cw ^ this.a.ch);
    this.a.am = (this.a.bZ ^ this.a.am);
    this.a.cw = (this.a.am & ~this.a.aL);
    this.a.cw = (this.a.bZ ^ this.a.cw);
    this.a.am = (this.a.am & ~this.a.aL);
    this.a.am = (this.a.V ^ this.a.am);
    this.a.bZ = (this.a.N ^ this.a.h);
    this.a.cl = (this.a.A & this.a.aT);
    this.a.ai = (this.a.cl ^ this.a.ai);
    // ai and cl are built from A, I, bb and aT, and ae then takes ai and H folded in. ae later
    // enters the Z and f steps near the end.
    this.a.ai = (this.a.ai & ~this.a.bb);
    this.a.cl = (this.a.I & ~this.a.aT);
    this.a.cl = (this.a.bs ^ this.a.cl);
    this.a.ai = (this.a.cl ^ this.a.ai);
    this.a.ae = (this.a.ai ^ this.a.ae);
    this.a.ae = (this.a.ae ^ this.a.H);
    // aT becomes bk ^ (A & ~aT) and is split by I. bk takes aa ^ (I & ~aT) on its way to bS, and
    // aT takes bI ^ (I & aT) on its way to aY.
    this.a.aT = (this.a.A & ~this.a.aT);
    this.a.aT = (this.a.bk ^ this.a.aT);
    this.a.bk = (this.a.I & ~this.a.aT);
    this.a.bk = (this.a.aa ^ this.a.bk);
    this.a.bS = (this.a.bk ^ this.a.bS);
    this.a.bS = (this.a.c & ~this.a.bS);
    this.a.aT = (this.a.I & this.a.aT);
    this.a.aT = (this.a.bI ^ this.a.aT);
    this.a.aY = (this.a.aT ^ this.a.aY);
    this.a.bS = (this.a.aY ^ this.a.bS);
    // T takes bS folded in, where bS is aY ^ (c & ~(bk ^ bS)); where c is 0, T changes by aY
    // alone. bS and aY are then both reset to h & T, and each copy later meets a different D term.
    this.a.T = (this.a.bS ^ this.a.T);
    this.a.bS = (this.a.h & this.a.T);
    this.a.aY = (this.a.h & this.a.T);
    this.a.bx = (this.a.T & ~this.a.bx);
    this.a.t = (this.a.aN ^ this.a.t);
    this.a.cC = (this.a.t ^ this.a.cC);
    this.a.cB = (this.a.aN ^ this.a.cB);
    this.a.S = (this.a.cB ^ this.a.S);
    this.a.X = (this.a.S ^ this.a.X);
    this.a.S = (this.a.H & ~this.a.aN);
    this.a.S = (this.a.bY ^ this.a.S);
    this.a.S = (this.a.S & ~this.a.Z);
    this.a.S = (this.a.au ^ this.a.S);
    this.a.S = (this.a.bt & ~this.a.S);
    this.a.S = (this.a.X ^ this.a.S);
    // u takes S folded in. The e/u splits that follow are (e | u) & ~e, which leaves u & ~e, then
    // u & e, e & ~u, and aT = u ^ e. Example: u=1, e=0 gives u & ~e = 1, u & e = 0, aT = 1.
    this.a.u = (this.a.S ^ this.a.u);
    this.a.S = (this.a.e | this.a.u);
    this.a.S = (this.a.S & ~this.a.e);
    // X, au, bY and cB each receive K | S. X is changed at once with e, and the others are each
    // changed later with a different word.
    this.a.X = (this.a.K | this.a.S);
    this.a.X = (this.a.e ^ this.a.X);
    this.a.au = (this.a.K | this.a.S);
    this.a.bY = (this.a.K | this.a.S);
    this.a.cB = (this.a.K | this.a.S);
    this.a.t = (this.a.e & ~this.a.u);
    this.a.t = (this.a.t & ~this.a.K);
    this.a.t = (this.a.S ^ this.a.t);
    this.a.t = (this.a.bK & ~this.a.t);
    this.a.S = (this.a.u & this.a.e);
    this.a.aT = (this.a.e & ~this.a.S);
    this.a.bI = (this.a.K | this.a.aT);
    this.a.bI = (this.a.S ^ this.a.bI);
    this.a.S = (this.a.u & ~this.a.e);
    this.a.au = (this.a.S ^ this.a.au);
    this.a.au = (this.a.bK & ~this.a.au);
    this.a.bk = (this.a.S & ~this.a.K);
    this.a.bk = (this.a.bK & ~this.a.bk);
    this.a.S = (this.a.S & ~this.a.K);
    this.a.S = (this.a.aT ^ this.a.S);
    this.a.au = (this.a.S ^ this.a.au);
    this.a.bk = (this.a.S ^ this.a.bk);
    this.a.S = (this.a.bK & this.a.u);
    this.a.aT = (this.a.u ^ this.a.e);
    this.a.bY = (this.a.aT ^ this.a.bY);
    this.a.S = (this.a.bY ^ this.a.S);
    this.a.bY = (this.a.bK & this.a.aT);
    this.a.bY = (this.a.X ^ this.a.bY);
    // bY is masked by m, XORed with t, and split against bu into t = bu & ~bY and bY & ~bu. The
    // two results never share a set bit, because one needs bu set and the other needs it clear.
    // Example: bu=1, bY=0 gives t=1 and bY=0.
    this.a.bY = (this.a.bY & this.a.m);
    this.a.X = (this.a.K | this.a.aT);
    this.a.X = (this.a.u ^ this.a.X);
    this.a.t = (this.a.X ^ this.a.t);
    this.a.bY = (this.a.t ^ this.a.bY);
    this.a.t = (this.a.bu & ~this.a.bY);
    this.a.bY = (this.a.bY & ~this.a.bu);
    this.a.X = (this.a.K | this.a.aT);
    this.a.X = (this.a.e ^ this.a.X);
    this.a.aa = (this.a.bK & ~this.a.X);
    this.a.aa = (this.a.cB ^ this.a.aa);
    this.a.aa = (this.a.m & this.a.aa);
    this.a.aa = (this.a.au ^ this.a.aa);
    // al takes aa ^ t folded in and then selects per bit in the x ^ (al & y) and x ^ (al & ~y)
    // steps that produce cw, bM, aV, cs, aE, bh, cA and am. Each of those is later combined under
    // ad as well.
    this.a.t = (this.a.aa ^ this.a.t);
    this.a.al = (this.a.t ^ this.a.al);
    this.a.cw = (this.a.al & this.a.cw);
    this.a.cw = (this.a.ck ^ this.a.cw);
    this.a.bM = (this.a.al & this.a.bM);
    this.a.bM = (this.a.cz ^ this.a.bM);
    this.a.aV = (this.a.al & ~this.a.aV);
    this.a.aV = (this.a.cm ^ this.a.aV);
    this.a.cs = (this.a.al & ~this.a.cs);
    this.a.cs = (this.a.ch ^ this.a.cs);
    this.a.aE = (this.a.al & ~this.a.aE);
    this.a.aE = (this.a.aw ^ this.a.aE);
    this.a.bh = (this.a.al & this.a.bh);
    this.a.bh = (this.a.cj ^ this.a.bh);
    this.a.cA = (this.a.al & ~this.a.cA);
    this.a.cA = (this.a.by ^ this.a.cA);
    this.a.am = (this.a.al & this.a.am);
    this.a.am = (this.a.bO ^ this.a.am);
    // ab takes aa ^ bY folded in. ab is not assigned again and later masks many steps of the D
    // block.
    this.a.bY = (this.a.aa ^ this.a.bY);
    this.a.ab = (this.a.bY ^ this.a.ab);
    // X, aT and bk are built from e, bK, m and the earlier words, and bk = X ^ (bu & ~aT) is
    // folded into l, which is not assigned again.
    this.a.X = (this.a.bK & ~this.a.X);
    this.a.X = (this.a.e ^ this.a.X);
    this.a.X = (this.a.m & ~this.a.X);
    this.a.X = (this.a.S ^ this.a.X);
    this.a.aT = (this.a.bK & this.a.aT);
    this.a.aT = (this.a.bI ^ this.a.aT);
    this.a.aT = (this.a.m & this.a.aT);
    this.a.aT = (this.a.bk ^ this.a.aT);
    this.a.bk = (this.a.bu & ~this.a.aT);
    this.a.bk = (this.a.X ^ this.a.bk);
    this.a.l = (this.a.bk ^ this.a.l);
    // With l updated, bk = P ^ (l & ~P) equals l | P, S = P ^ (l & P) equals P & ~l, and bI holds
    // l & P until it becomes l & ~P. Example: l=1, P=0 gives bk=1, S=0.
    this.a.bk = (this.a.l & ~this.a.P);
    this.a.bk = (this.a.P ^ this.a.bk);
    this.a.bI = (this.a.l & this.a.P);
    this.a.S = (this.a.l & this.a.P);
    this.a.S = (this.a.P ^ this.a.S);
    this.a.bY = (this.a.S & ~this.a.bE);
    this.a.bY = (this.a.bI ^ this.a.bY);
    this.a.S = (this.a.S & ~this.a.bE);
    this.a.bI = (this.a.l & ~this.a.P);
    // aT becomes X ^ (aT & ~bu) ^ bt and is split against aF: X = aT & ~aF; aa and bO are both aT
    // | aF; aw = aT ^ aF; ch = aF & aT; cm = aF & ~aT; and cz = aF & ~cm, which equals aF & aT.
    this.a.aT = (this.a.aT & ~this.a.bu);
    this.a.aT = (this.a.X ^ this.a.aT);
    this.a.aT = (this.a.aT ^ this.a.bt);
    this.a.X = (this.a.aT & ~this.a.aF);
    this.a.aa = (this.a.X | this.a.aF);
    this.a.bO = (this.a.aT | this.a.aF);
    this.a.by = (this.a.ap | this.a.bO);
    this.a.cj = (this.a.ap | this.a.bO);
    this.a.aw = (this.a.aT ^ this.a.aF);
    this.a.ch = (this.a.aF & this.a.aT);
    this.a.cm = (this.a.aF & ~this.a.aT);
    this.a.cj = (this.a.cm ^ this.a.cj);
    this.a.cz = (this.a.aF & ~this.a.cm);
    this.a.ck = (this.a.H & this.a.aN);
    this.a.ck = (this.a.cc ^ this.a.ck);
    this.a.bv = (this.a.ck ^ this.a.bv);
    this.a.bv = (this.a.bv & ~this.a.Z);
    this.a.bv = (this.a.cC ^ this.a.bv);
    this.a.bv = (this.a.bt & this.a.bv);
    this.a.bv = (this.a.cD ^ this.a.bv);
    // bC takes bv folded in, and bv is then reused as the el field a XORed with bC. bC is not
    // assigned again and keys the long run that follows, where many words are ORed with E, so
    // where E is 1 each E | x term is 1.
    this.a.bC = (this.a.bv ^ this.a.bC);
    this.a.bv = (this.a.a ^ this.a.bC);
    this.a.cD = (this.a.K | this.a.bC);
    this.a.cC = (this.a.bC & ~this.a.W);
    this.a.cC = (this.a.bL ^ this.a.cC);
    this.a.cC = (this.a.E | this.a.cC);
    this.a.ck = (this.a.ba & ~this.a.bC);
    this.a.ck = (this.a.cF ^ this.a.ck);
    this.a.ck = (this.a.E | this.a.ck);
    this.a.ca = (this.a.bC & ~this.a.ca);
    this.a.ca = (this.a.d ^ this.a.ca);
    this.a.cC = (this.a.ca ^ this.a.cC);
    this.a.ca = (this.a.bC & this.a.o);
    this.a.ca = (this.a.s ^ this.a.ca);
    this.a.ca = (this.a.E | this.a.ca);
    this.a.ca = (this.a.bv ^ this.a.ca);
    this.a.bL = (this.a.bC & ~this.a.bL);
    this.a.bL = (this.a.W ^ this.a.bL);
    this.a.bL = (this.a.E | this.a.bL);
    this.a.W = (this.a.bC & this.a.ba);
    this.a.W = (this.a.ba ^ this.a.W);
    this.a.bv = (this.a.W & ~this.a.E);
    this.a.bv = (this.a.W ^ this.a.bv);
    this.a.bv = (this.a.bv | this.a.M);
    // W = bC & ~aP feeds s = be & W, d = (W ^ be) & K & ~cF, and cc = W & K. K here still holds
    // its entry value, since K is only rebuilt near the end.
    this.a.W = (this.a.bC & ~this.a.aP);
    this.a.s = (this.a.be & this.a.W);
    this.a.d = (this.a.W ^ this.a.be);
    this.a.d = (this.a.d & this.a.K);
    this.a.d = (this.a.d & ~this.a.cF);
    this.a.cc = (this.a.W & this.a.K);
    this.a.cg = (this.a.bC & ~this.a.cg);
    this.a.cg = (this.a.bH ^ this.a.cg);
    this.a.r = (this.a.cg ^ this.a.r);
    this.a.bv = (this.a.r ^ this.a.bv);
    this.a.bi = (this.a.bv ^ this.a.bi);
    // bv is reused as P ^ bi. bv ^ (l & ~bv) equals bv | l, so bH ends as bv | l | bE, and r ends
    // as (bv ^ l) | bE. Wherever bE is 1, both are 1.
    this.a.bv = (this.a.P ^ this.a.bi);
    this.a.r = (this.a.bv ^ this.a.l);
    this.a.r = (this.a.r | this.a.bE);
    this.a.cg = (this.a.l & ~this.a.bv);
    this.a.bH = (this.a.l & ~this.a.bv);
    this.a.bH = (this.a.bv ^ this.a.bH);
    this.a.bH = (this.a.bH | this.a.bE);
    this.a.t = (this.a.bi & ~this.a.P);
    this.a.bI = (this.a.t ^ this.a.bI);
    this.a.bI = (this.a.bE & this.a.bI);
    this.a.bI = (this.a.bk ^ this.a.bI);
    this.a.au = (this.a.bi & ~this.a.t);
    this.a.au = (this.a.l & ~this.a.au);
    this.a.au = (this.a.t ^ this.a.au);
    this.a.au = (this.a.au | this.a.bE);
    this.a.cB = (this.a.l & this.a.t);
    this.a.cB = (this.a.cB & ~this.a.bE);
    this.a.ai = (this.a.t & ~this.a.bE);
    this.a.ai = (this.a.l ^ this.a.ai);
    this.a.cl = (this.a.t ^ this.a.l);
    this.a.bs = (this.a.cl | this.a.bE);
    this.a.bs = (this.a.bk ^ this.a.bs);
    this.a.bk = (this.a.l & ~this.a.t);
    this.a.bk = (this.a.bv ^ this.a.bk);
    this.a.bv = (this.a.bk | this.a.bE);
    this.a.bk = (this.a.bk ^ this.a.bE);
    // i = P & ~bi makes cg = bi | i equal bi | P. aH, cl and ce then start from l & cg, and cx
    // starts from bE & cg.
    this.a.i = (this.a.P & ~this.a.bi);
    this.a.cg = (this.a.i ^ this.a.cg);
    this.a.S = (this.a.cg ^ this.a.S);
    this.a.cg = (this.a.bi | this.a.i);
    this.a.aH = (this.a.l & this.a.cg);
    this.a.aH = (this.a.i ^ this.a.aH);
    this.a.cx = (this.a.bE & this.a.cg);
    this.a.cx = (this.a.cl ^ this.a.cx);
    this.a.cl = (this.a.l & this.a.cg);
    this.a.cl = (this.a.t ^ this.a.cl);
    this.a.cl = (this.a.cl ^ this.a.bE);
    this.a.ce = (this.a.l & this.a.cg);
    this.a.ce = (this.a.bi ^ this.a.ce);
    this.a.ce = (this.a.ce | this.a.bE);
    this.a.i = (this.a.l & this.a.i);
    this.a.i = (this.a.t ^ this.a.i);
    this.a.ce = (this.a.i ^ this.a.ce);
    this.a.i = (this.a.l & this.a.bi);
    this.a.au = (this.a.i ^ this.a.au);
    this.a.i = (this.a.l & this.a.bi);
    this.a.t = (this.a.P & this.a.bi);
    this.a.i = (this.a.t ^ this.a.i);
    this.a.bH = (this.a.i ^ this.a.bH);
    this.a.t = (this.a.t ^ this.a.l);
    this.a.bv = (this.a.t ^ this.a.bv);
    this.a.t = (this.a.bi | this.a.P);
    this.a.t = (this.a.l & ~this.a.t);
    this.a.t = (this.a.cg ^ this.a.t);
    this.a.t = (this.a.t & ~this.a.bE);
    this.a.t = (this.a.aH ^ this.a.t);
    this.a.aS = (this.a.bC & ~this.a.aS);
    this.a.aS = (this.a.aU ^ this.a.aS);
    this.a.aS = (this.a.aS & ~this.a.E);
    this.a.aU = (this.a.aP ^ this.a.bC);
    this.a.cc = (this.a.aU ^ this.a.cc);
    this.a.cc = (this.a.cF | this.a.cc);
    // aH = (be & bC) ^ (aP & bC) is bC & (aP ^ be), which is then ORed with K. Because (be & ~cg)
    // ^ cg equals be | cg, i becomes (be | cg) & ~cF.
    this.a.aH = (this.a.be & this.a.bC);
    this.a.cg = (this.a.aP & this.a.bC);
    this.a.aH = (this.a.cg ^ this.a.aH);
    this.a.aH = (this.a.K | this.a.aH);
    this.a.i = (this.a.be & ~this.a.cg);
    this.a.i = (this.a.cg ^ this.a.i);
    this.a.i = (this.a.i & ~this.a.cF);
    this.a.bX = (this.a.be & ~this.a.cg);
    this.a.bX = (this.a.W ^ this.a.bX);
    this.a.bX = (this.a.bX & ~this.a.K);
    this.a.bD = (this.a.be & ~this.a.cg);
    this.a.bD = (this.a.bC ^ this.a.bD);
    this.a.bX = (this.a.bD ^ this.a.bX);
    this.a.d = (this.a.bX ^ this.a.d);
    this.a.d = (this.a.bK | this.a.d);
    this.a.bX = (this.a.be & this.a.cg);
    this.a.bX = (this.a.W ^ this.a.bX);
    this.a.bX = (this.a.bX & ~this.a.K);
    this.a.bD = (this.a.bC & ~this.a.cg);
    this.a.bD = (this.a.be & ~this.a.bD);
    this.a.bU = (this.a.be & this.a.cg);
    this.a.bU = (this.a.K | this.a.bU);
    this.a.bU = (this.a.aU ^ this.a.bU);
    this.a.i = (this.a.bU ^ this.a.i);
    this.a.d = (this.a.i ^ this.a.d);
    // bn takes d folded in and keys the next run through bn & y and bn & ~y. Where bn is 0 those
    // terms vanish; for example aU = aF ^ (bn & cm) is then just aF. Here cm still holds aF & ~aT.
    this.a.bn = (this.a.d ^ this.a.bn);
    this.a.aa = (this.a.bn & this.a.aa);
    this.a.aa = (this.a.cm ^ this.a.aa);
    this.a.aa = (this.a.ap | this.a.aa);
    // cm ^ (bn & ~cm) equals cm | bn, so d first holds cm | bn. Later cm ^ (bn & cm) equals cm &
    // ~bn, the value d takes before it is masked by ~ap.
    this.a.d = (this.a.bn & ~this.a.cm);
    this.a.d = (this.a.cm ^ this.a.d);
    this.a.i = (this.a.ap | this.a.d);
    this.a.bU = (this.a.bn & ~this.a.cm);
    this.a.aU = (this.a.bn & this.a.cm);
    this.a.aU = (this.a.aF ^ this.a.aU);
    this.a.au = (this.a.bn & this.a.au);
    this.a.au = (this.a.bv ^ this.a.au);
    this.a.bv = (this.a.bn & this.a.aT);
    this.a.bv = (this.a.aw ^ this.a.bv);
    this.a.bQ = (this.a.ap | this.a.bv);
    this.a.bw = (this.a.ap | this.a.bv);
    this.a.an = (this.a.bn & this.a.aw);
    this.a.by = (this.a.an ^ this.a.by);
    this.a.an = (this.a.bn & this.a.X);
    this.a.bN = (this.a.bn & this.a.aT);
    this.a.bN = (this.a.bN & ~this.a.ap);
    this.a.bN = (this.a.aU ^ this.a.bN);
    this.a.r = (this.a.bn & ~this.a.r);
    this.a.r = (this.a.ai ^ this.a.r);
    this.a.r = (this.a.cf & this.a.r);
    this.a.X = (this.a.X ^ this.a.bn);
    this.a.X = (this.a.ap | this.a.X);
    this.a.X = (this.a.d ^ this.a.X);
    this.a.d = (this.a.bn & this.a.cm);
    this.a.d = (this.a.cm ^ this.a.d);
    this.a.d = (this.a.d & ~this.a.ap);
    this.a.ai = (this.a.ap & ~this.a.bn);
    this.a.cm = (this.a.bn & this.a.cm);
    this.a.cm = (this.a.aT ^ this.a.cm);
    this.a.cm = (this.a.ap | this.a.cm);
    this.a.aU = (this.a.bn & ~this.a.aT);
    this.a.aU = (this.a.aF ^ this.a.aU);
    this.a.aM = (this.a.aU & this.a.ap);
    this.a.aM = (this.a.bv ^ this.a.aM);
    this.a.bw = (this.a.aU ^ this.a.bw);
    this.a.ch = (this.a.bn & this.a.ch);
    this.a.ch = (this.a.bO ^ this.a.ch);
    this.a.bQ = (this.a.ch ^ this.a.bQ);
    this.a.ch = (this.a.bn & ~this.a.aF);
    this.a.ch = (this.a.aT ^ this.a.ch);
    this.a.cm = (this.a.ch ^ this.a.cm);
    this.a.ce = (this.a.bn & ~this.a.ce);
    this.a.ce = (this.a.t ^ this.a.ce);
    this.a.ch = (this.a.bn & ~this.a.aT);
    this.a.ch = (this.a.bO ^ this.a.ch);
    this.a.cB = (this.a.bn & ~this.a.cB);
    this.a.cB = (this.a.bk ^ this.a.cB);
    this.a.r = (this.a.cB ^ this.a.r);
    this.a.o = (this.a.r ^ this.a.o);
    this.a.r = (this.a.bn & ~this.a.aw);
    this.a.r = (this.a.cz ^ this.a.r);
    this.a.r = (this.a.ap | this.a.r);
    this.a.r = (this.a.ch ^ this.a.r);
    this.a.ch = (this.a.bn & this.a.aT);
    this.a.ch = (this.a.aT ^ this.a.ch);
    this.a.i = (this.a.ch ^ this.a.i);
    this.a.cl = (this.a.cl | this.a.bn);
    this.a.cl = (this.a.t ^ this.a.cl);
    this.a.bH = (this.a.bn & ~this.a.bH);
    this.a.bH = (this.a.bI ^ this.a.bH);
    this.a.bH = (this.a.bH & this.a.cf);
    this.a.bH = (this.a.au ^ this.a.bH);
    // bb takes bH folded in, where bH is au ^ (cf & (bI ^ (bn & ~bH))). Where cf is 0, bb changes
    // by au alone.
    this.a.bb = (this.a.bH ^ this.a.bb);
    this.a.S = (this.a.bn & this.a.S);
    this.a.S = (this.a.bY ^ this.a.S);
    this.a.S = (this.a.cf & ~this.a.S);
    this.a.S = (this.a.ce ^ this.a.S);
    this.a.S = (this.a.S ^ this.a.ay);
    // S, with ay folded in, is not assigned again, and ce is set to its complement, so on return
    // each ce bit is the inverse of the matching S bit: an S bit of 1 leaves a ce bit of 0. The
    // pairs cl and bs, cs and bu, aE and am, and cw and aI are left in the same relation below.
    this.a.ce = (~this.a.S);
    this.a.bs = (this.a.bn & ~this.a.bs);
    this.a.bs = (this.a.cx ^ this.a.bs);
    this.a.bs = (this.a.cf & ~this.a.bs);
    this.a.bs = (this.a.cl ^ this.a.bs);
    // bs takes K folded in while K still holds its entry value, since K is rebuilt only further
    // down.
    this.a.bs = (this.a.bs ^ this.a.K);
    this.a.cl = (~this.a.bs);
    this.a.aw = (this.a.aw ^ this.a.bn);
    this.a.aa = (this.a.aw ^ this.a.aa);
    this.a.bR = (this.a.bC & this.a.bR);
    this.a.bR = (this.a.cF ^ this.a.bR);
    this.a.bL = (this.a.bR ^ this.a.bL);
    this.a.bL = (this.a.M | this.a.bL);
    this.a.bR = (this.a.be & this.a.bC);
    this.a.bR = (this.a.bC ^ this.a.bR);
    this.a.bR = (this.a.bR & ~this.a.K);
    this.a.bR = (this.a.aP ^ this.a.bR);
    this.a.bR = (this.a.cF | this.a.bR);
    this.a.aw = (this.a.be & ~this.a.bC);
    this.a.aw = (this.a.aw & ~this.a.K);
    // The el field a was read earlier in a ^ bC and is only now replaced by B ^ (bC & ~a). B is
    // read again for aA before it is overwritten in the D block, so that later read still sees its
    // entry value.
    this.a.a = (this.a.bC & ~this.a.a);
    this.a.a = (this.a.B ^ this.a.a);
    this.a.ck = (this.a.a ^ this.a.ck);
    this.a.bL = (this.a.ck ^ this.a.bL);
    // Z takes bL folded in, where bL is (ck ^ a) ^ (M | (bR ^ bL)). Wherever M is 1 that term is
    // 1, so Z changes there by the inverse of ck ^ a. bL and ck are then both reset to Z & ~ae.
    this.a.Z = (this.a.bL ^ this.a.Z);
    this.a.bL = (this.a.Z & ~this.a.ae);
    this.a.ck = (this.a.Z & ~this.a.ae);
    this.a.av = (this.a.bC & ~this.a.av);
    this.a.av = (this.a.ba ^ this.a.av);
    this.a.av = (this.a.av & ~this.a.E);
    this.a.bA = (this.a.bC & ~this.a.bA);
    this.a.bA = (this.a.af ^ this.a.bA);
    this.a.aS = (this.a.bA ^ this.a.aS);
    this.a.aS = (this.a.aS & ~this.a.M);
    this.a.aS = (this.a.cC ^ this.a.aS);
    // ad takes aS folded in and selects in four steps: cs, am, cw and aV each become a partner
    // word XORed with ad & y or ad & ~y, and these then update bu, am, aI and k. Where ad is 0 the
    // ad term drops out.
    this.a.ad = (this.a.aS ^ this.a.ad);
    this.a.cs = (this.a.ad & ~this.a.cs);
    this.a.cs = (this.a.cA ^ this.a.cs);
    this.a.bu = (this.a.cs ^ this.a.bu);
    this.a.cs = (~this.a.bu);
    this.a.am = (this.a.ad & this.a.am);
    this.a.am = (this.a.aE ^ this.a.am);
    this.a.am = (this.a.am ^ this.a.cF);
    this.a.aE = (~this.a.am);
    this.a.cw = (this.a.ad & ~this.a.cw);
    this.a.cw = (this.a.bh ^ this.a.cw);
    this.a.aI = (this.a.cw ^ this.a.aI);
    this.a.cw = (~this.a.aI);
    this.a.aV = (this.a.ad & this.a.aV);
    this.a.aV = (this.a.bM ^ this.a.aV);
    this.a.k = (this.a.aV ^ this.a.k);
    // aV = bC ^ be is folded into aH. aV is then reused as aP | bC for bM, cg and s, and cg passes
    // through several scratch values before bR is formed.
    this.a.aV = (this.a.bC ^ this.a.be);
    this.a.aH = (this.a.aV ^ this.a.aH);
    this.a.aV = (this.a.aP | this.a.bC);
    this.a.bM = (this.a.be & ~this.a.aV);
    this.a.bM = (this.a.cg ^ this.a.bM);
    this.a.cg = (this.a.be & this.a.aV);
    this.a.cg = (this.a.aV ^ this.a.cg);
    this.a.cg = (this.a.K | this.a.cg);
    this.a.cg = (this.a.bM ^ this.a.cg);
    this.a.s = (this.a.aV ^ this.a.s);
    this.a.s = (this.a.s & ~this.a.cF);
    this.a.s = (this.a.cg ^ this.a.s);
    this.a.cg = (this.a.be & ~this.a.aV);
    this.a.cg = (this.a.aP ^ this.a.cg);
    this.a.cg = (this.a.cg & ~this.a.K);
    this.a.cg = (this.a.cy ^ this.a.cg);
    this.a.cc = (this.a.cg ^ this.a.cc);
    this.a.cg = (this.a.be & ~this.a.aV);
    this.a.cg = (this.a.W ^ this.a.cg);
    this.a.cg = (this.a.cg & this.a.K);
    this.a.cg = (this.a.aP ^ this.a.cg);
    this.a.bR = (this.a.cg ^ this.a.bR);
    this.a.bR = (this.a.bR | this.a.bK);
    this.a.bR = (this.a.s ^ this.a.bR);
    // f takes bR folded in and is not assigned again. Several names receive the same split of the
    // new f: cC and af are both aG | (f ^ v); bA and ba are both (f ^ v) & ~aG; a, aS and aK start
    // as Z & f; and cx, bI and t start as Z & ~f.
    this.a.f = (this.a.bR ^ this.a.f);
    this.a.bR = (this.a.f & ~this.a.aG);
    // s = f & ~ae, so f & ~s equals f & ae, and cg becomes Z & ~(f & ae). cy and bM both start as
    // Z & s.
    this.a.s = (this.a.f & ~this.a.ae);
    this.a.cg = (this.a.f & ~this.a.s);
    this.a.cg = (this.a.Z & ~this.a.cg);
    this.a.ck = (this.a.s ^ this.a.ck);
    this.a.W = (this.a.s ^ this.a.Z);
    this.a.cy = (this.a.Z & this.a.s);
    this.a.bM = (this.a.Z & this.a.s);
    this.a.bh = (this.a.f & ~this.a.aG);
    this.a.bh = (this.a.v ^ this.a.bh);
    this.a.cA = (this.a.f & ~this.a.v);
    this.a.aS = (this.a.f ^ this.a.v);
    this.a.cC = (this.a.aG | this.a.aS);
    this.a.bA = (this.a.aS & ~this.a.aG);
    this.a.af = (this.a.aG | this.a.aS);
    this.a.ba = (this.a.aS & ~this.a.aG);
    this.a.a = (this.a.Z & this.a.f);
    this.a.cx = (this.a.Z & ~this.a.f);
    this.a.bY = (this.a.aG | this.a.f);
    this.a.bY = (this.a.aS ^ this.a.bY);
    // (v | f) & ~v equals f & ~v, so aS here holds f & ~v, and bH ends as (f & ~v) ^ (aG | v | f).
    this.a.aS = (this.a.v | this.a.f);
    this.a.bH = (this.a.aG | this.a.aS);
    this.a.aS = (this.a.aS & ~this.a.v);
    this.a.au = (this.a.aG | this.a.aS);
    this.a.bH = (this.a.aS ^ this.a.bH);
    this.a.aS = (this.a.Z & this.a.f);
    this.a.bI = (this.a.Z & ~this.a.f);
    this.a.t = (this.a.ae | this.a.f);
    this.a.ch = (this.a.t ^ this.a.Z);
    this.a.cz = (this.a.Z & ~this.a.t);
    this.a.cz = (this.a.ae ^ this.a.cz);
    this.a.cB = (this.a.Z & ~this.a.t);
    this.a.bL = (this.a.t ^ this.a.bL);
    this.a.bL = (this.a.aT & ~this.a.bL);
    this.a.t = (this.a.Z & ~this.a.f);
    this.a.t = (this.a.s ^ this.a.t);
    // bk = f & v makes bO = v & ~f. Later bk becomes ae & ~f, so bv = bk | f equals ae | f, and aJ
    // briefly holds ae ^ f before it becomes v & ~f.
    this.a.bk = (this.a.f & this.a.v);
    this.a.bO = (this.a.v & ~this.a.bk);
    this.a.cC = (this.a.bO ^ this.a.cC);
    this.a.ba = (this.a.bO ^ this.a.ba);
    this.a.aU = (this.a.aG | this.a.bO);
    this.a.aU = (this.a.bO ^ this.a.aU);
    this.a.bJ = (this.a.bk ^ this.a.bJ);
    this.a.bk = (this.a.ae & ~this.a.f);
    this.a.bO = (this.a.Z & ~this.a.bk);
    this.a.cg = (this.a.bk ^ this.a.cg);
    this.a.aS = (this.a.bk ^ this.a.aS);
    this.a.bM = (this.a.bk ^ this.a.bM);
    this.a.bv = (this.a.bk | this.a.f);
    this.a.cy = (this.a.bv ^ this.a.cy);
    this.a.bO = (this.a.bv ^ this.a.bO);
    this.a.bO = (this.a.aT & this.a.bO);
    this.a.bv = (this.a.Z & ~this.a.bk);
    this.a.bv = (this.a.bk ^ this.a.bv);
    this.a.as = (this.a.Z & this.a.bk);
    this.a.as = (this.a.s ^ this.a.as);
    this.a.bI = (this.a.bk ^ this.a.bI);
    this.a.cb = (this.a.bk ^ this.a.Z);
    this.a.aK = (this.a.Z & this.a.f);
    this.a.aK = (this.a.ae ^ this.a.aK);
    this.a.aJ = (this.a.ae ^ this.a.f);
    this.a.R = (this.a.Z & this.a.aJ);
    this.a.R = (this.a.ae ^ this.a.R);
    this.a.aO = (this.a.aJ ^ this.a.Z);
    this.a.cx = (this.a.aJ ^ this.a.cx);
    this.a.aJ = (this.a.v & ~this.a.f);
    this.a.bR = (this.a.aJ ^ this.a.bR);
    this.a.ar = (this.a.f ^ this.a.aG);
    // aV was aP | bC, so masking off bC leaves aP & ~bC. K is then rebuilt from its entry value
    // and other words, and folded into bl.
    this.a.aV = (this.a.aV & ~this.a.bC);
    this.a.K = (this.a.K | this.a.aV);
    this.a.K = (this.a.bD ^ this.a.K);
    this.a.K = (this.a.K & ~this.a.cF);
    this.a.bD = (this.a.be & ~this.a.bC);
    this.a.bD = (this.a.bC ^ this.a.bD);
    this.a.bX = (this.a.bD ^ this.a.bX);
    this.a.K = (this.a.bX ^ this.a.K);
    this.a.K = (this.a.K & ~this.a.bK);
    this.a.K = (this.a.cc ^ this.a.K);
    this.a.bl = (this.a.K ^ this.a.bl);
    // K, bD, bf and the first J value all equal aL & ~bl, bX and bo both equal bl | aL, and cc
    // holds aL ^ bl. Since aL ^ (aL & ~bl) equals aL & bl, J ends as bE & ~(bi & aL & bl).
    this.a.K = (this.a.aL & ~this.a.bl);
    this.a.cc = (this.a.aL ^ this.a.bl);
    this.a.bX = (this.a.bl | this.a.aL);
    this.a.bD = (this.a.aL & ~this.a.bl);
    this.a.bo = (this.a.bl | this.a.aL);
    this.a.bf = (this.a.aL & ~this.a.bl);
    this.a.J = (this.a.aL & ~this.a.bl);
    this.a.J = (this.a.aL ^ this.a.J);
    this.a.J = (this.a.J & this.a.bi);
    this.a.J = (this.a.bE & ~this.a.J);
    this.a.aA = (this.a.bC & ~this.a.aA);
    this.a.aA = (this.a.B ^ this.a.aA);
    this.a.av = (this.a.aA ^ this.a.av);
    this.a.av = (this.a.av | this.a.M);
    this.a.av = (this.a.ca ^ this.a.av);
    // D takes av folded in and is not assigned again. In the steps that follow, most results take
    // the form partner ^ (ab & y) or partner ^ (ab & ~y), so where ab is 0 the result is the
    // partner word alone.
    this.a.D = (this.a.av ^ this.a.D);
    this.a.av = (this.a.at & ~this.a.D);
    this.a.av = (this.a.L ^ this.a.av);
    this.a.av = (this.a.T | this.a.av);
    // (cq & ~D) ^ cq equals cq & D. Further down, (D | L) ^ L equals D & ~L and (h & ~D) ^ h
    // equals h & D.
    this.a.ca = (this.a.cq & ~this.a.D);
    this.a.ca = (this.a.cq ^ this.a.ca);
    this.a.aA = (this.a.ca & ~this.a.T);
    this.a.cA = (this.a.cA & this.a.D);
    this.a.cA = (this.a.aU ^ this.a.cA);
    this.a.cA = (this.a.L & this.a.cA);
    this.a.B = (this.a.D | this.a.at);
    this.a.B = (this.a.h ^ this.a.B);
    this.a.B = (this.a.T & ~this.a.B);
    this.a.bA = (this.a.D & ~this.a.bA);
    this.a.bA = (this.a.bH ^ this.a.bA);
    this.a.bH = (this.a.aX & ~this.a.D);
    this.a.bV = (this.a.D | this.a.L);
    this.a.bV = (this.a.L ^ this.a.bV);
    this.a.aA = (this.a.bV ^ this.a.aA);
    this.a.bS = (this.a.bV ^ this.a.bS);
    this.a.bS = (this.a.ab & ~this.a.bS);
    this.a.bS = (this.a.aA ^ this.a.bS);
    this.a.bV = (this.a.bV & ~this.a.T);
    this.a.aA = (this.a.D | this.a.h);
    this.a.bg = (this.a.T & ~this.a.aA);
    this.a.bg = (this.a.aX ^ this.a.bg);
    this.a.bg = (this.a.ab & this.a.bg);
    this.a.n = (this.a.T & ~this.a.aA);
    this.a.n = (this.a.bH ^ this.a.n);
    this.a.bg = (this.a.n ^ this.a.bg);
    this.a.aA = (this.a.T & ~this.a.aA);
    this.a.aA = (this.a.L ^ this.a.aA);
    this.a.aA = (this.a.ab & ~this.a.aA);
    this.a.aq = (this.a.D | this.a.aq);
    this.a.aq = (this.a.at ^ this.a.aq);
    this.a.bx = (this.a.aq ^ this.a.bx);
    this.a.aA = (this.a.bx ^ this.a.aA);
    this.a.bx = (this.a.ct ^ this.a.D);
    this.a.bV = (this.a.bx ^ this.a.bV);
    this.a.cC = (this.a.cC & ~this.a.D);
    this.a.cC = (this.a.aU ^ this.a.cC);
    this.a.cC = (this.a.L & ~this.a.cC);
    this.a.aU = (this.a.aQ & ~this.a.D);
    this.a.aU = (this.a.cq ^ this.a.aU);
    this.a.aY = (this.a.aU ^ this.a.aY);
    this.a.aY = (this.a.ab & this.a.aY);
    this.a.av = (this.a.aU ^ this.a.av);
    this.a.aQ = (this.a.aQ & ~this.a.D);
    this.a.aQ = (this.a.T & ~this.a.aQ);
    this.a.aQ = (this.a.bx ^ this.a.aQ);
    this.a.bh = (this.a.D & this.a.bh);
    this.a.bh = (this.a.ar ^ this.a.bh);
    this.a.ar = (this.a.T | this.a.D);
    this.a.aY = (this.a.ar ^ this.a.aY);
    this.a.af = (this.a.D | this.a.af);
    this.a.af = (this.a.aJ ^ this.a.af);
    this.a.af = (this.a.L & this.a.af);
    this.a.af = (this.a.bh ^ this.a.af);
    this.a.aJ = (this.a.D & this.a.aJ);
    this.a.aJ = (this.a.au ^ this.a.aJ);
    this.a.aJ = (this.a.L & ~this.a.aJ);
    this.a.aJ = (this.a.bA ^ this.a.aJ);
    this.a.bA = (this.a.cq & ~this.a.D);
    this.a.bA = (this.a.ct ^ this.a.bA);
    this.a.bA = (this.a.bA & ~this.a.T);
    this.a.bA = (this.a.ca ^ this.a.bA);
    this.a.bA = (this.a.ab & ~this.a.bA);
    this.a.bR = (this.a.D & this.a.bR);
    this.a.bR = (this.a.bY ^ this.a.bR);
    this.a.cC = (this.a.bR ^ this.a.cC);
    this.a.ba = (this.a.D & ~this.a.ba);
    this.a.ba = (this.a.bJ ^ this.a.ba);
    this.a.cA = (this.a.ba ^ this.a.cA);
    this.a.ba = (this.a.at & ~this.a.D);
    this.a.ba = (this.a.aX ^ this.a.ba);
    this.a.ba = (this.a.ba & ~this.a.T);
    this.a.ba = (this.a.bx ^ this.a.ba);
    this.a.bA = (this.a.ba ^ this.a.bA);
    this.a.ct = (this.a.D | this.a.ct);
    this.a.ct = (this.a.at ^ this.a.ct);
    this.a.B = (this.a.ct ^ this.a.B);
    this.a.B = (this.a.ab & ~this.a.B);
    this.a.B = (this.a.bV ^ this.a.B);
    this.a.bV = (this.a.h & ~this.a.D);
    this.a.bV = (this.a.h ^ this.a.bV);
    this.a.bV = (this.a.bV & ~this.a.T);
    this.a.bV = (this.a.D ^ this.a.bV);
    this.a.bV = (this.a.ab & this.a.bV);
    this.a.bV = (this.a.av ^ this.a.bV);
    this.a.cq = (this.a.cq & ~this.a.D);
    this.a.cq = (this.a.cq & this.a.T);
    this.a.cq = (this.a.ab & ~this.a.cq);
    this.a.cq = (this.a.aQ ^ this.a.cq);
    // aQ is reused as be & aP & ~bC. It feeds both cD and aw through cF | (aQ ^ x).
    this.a.aQ = (this.a.aP & ~this.a.bC);
    this.a.aQ = (this.a.be & this.a.aQ);
    this.a.cD = (this.a.aQ ^ this.a.cD);
    this.a.cD = (this.a.cF | this.a.cD);
    this.a.cD = (this.a.aV ^ this.a.cD);
    // cD is masked by ~bK before aw is XORed in, so where bK is 1, x changes by aw alone, with aw
    // = aH ^ (cF | (aQ ^ aw)).
    this.a.cD = (this.a.cD & ~this.a.bK);
    this.a.aw = (this.a.aQ ^ this.a.aw);
    this.a.aw = (this.a.cF | this.a.aw);
    this.a.aw = (this.a.aH ^ this.a.aw);
    this.a.cD = (this.a.aw ^ this.a.cD);
    this.a.x = (this.a.cD ^ this.a.x);
    // aN is rewritten last, after every read of it in this method, so those reads all see the bY ^
    // f value set earlier. The new H & ~aN is read by the next call before aN is reset again.
    this.a.aN = (this.a.H & ~this.a.aN);
  }
}
