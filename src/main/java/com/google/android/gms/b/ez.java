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
  final el state;

  /**
   * Stores the reference as given, without copying. A null argument is accepted here and only
   * fails with a NullPointerException on the first field access in the mixing method.
   */
  ez(el state)
  {
    this.state = state;
  }

  // Mixes the shared state words in place; the byte arrays are not read or written here.
  @Override
  public void a(byte[] input, byte[] output)
  {
    // These four steps leave b = ((A & ao) ^ bJ | Q) & ~bu from the entry values. Each operator
    // works bit by bit, so one bit traces them all: A=1, ao=1, bJ=0, Q=0 gives 1 before the mask,
    // and bu=1 then clears it to 0. bJ and ao are read here before later steps overwrite them, so
    // those later steps must stay below this one.
    this.state.b = (this.state.A & this.state.ao);
    this.state.b = (this.state.bJ ^ this.state.b);
    this.state.b = (this.state.b | this.state.Q);
    this.state.b = (this.state.b & ~this.state.bu);
    // cv is scratch: A & ~e is XORed with Y and folded into bO, so bO ends as its entry value ^ Y
    // ^ (A & ~e), and b then takes that XORed in. Example: A=1, e=0, Y=1 gives cv=0, so bO is
    // unchanged.
    this.state.cv = (this.state.A & ~this.state.e);
    this.state.cv = (this.state.Y ^ this.state.cv);
    this.state.bO = (this.state.cv ^ this.state.bO);
    this.state.b = (this.state.bO ^ this.state.b);
    // cz is replaced by cC ^ (A & ~cz), built from its own entry value, and the result runs
    // through bI into cs; after this the entry cz is no longer available to any later step.
    this.state.cz = (this.state.A & ~this.state.cz);
    this.state.cz = (this.state.cC ^ this.state.cz);
    this.state.bI = (this.state.cz ^ this.state.bI);
    this.state.cs = (this.state.bI ^ this.state.cs);
    // bI becomes scratch only after its value has gone into cs. It now carries ao ^ (A & ~e),
    // which is folded into aW and then bS; aW is then reused for A & ~Y, which goes through S into
    // am.
    this.state.bI = (this.state.A & ~this.state.e);
    this.state.bI = (this.state.ao ^ this.state.bI);
    this.state.aW = (this.state.bI ^ this.state.aW);
    this.state.bS = (this.state.aW ^ this.state.bS);
    this.state.aW = (this.state.A & ~this.state.Y);
    this.state.S = (this.state.aW ^ this.state.S);
    this.state.am = (this.state.S ^ this.state.am);
    // bJ becomes cy ^ (A & bJ) from its entry value, which has already fed b above. It is XORed
    // into cm and then replaced by at ^ (Q & bJ), the value the I-keyed step reads further down.
    this.state.bJ = (this.state.A & this.state.bJ);
    this.state.bJ = (this.state.cy ^ this.state.bJ);
    this.state.cm = (this.state.bJ ^ this.state.cm);
    this.state.bJ = (this.state.Q & this.state.bJ);
    this.state.bJ = (this.state.at ^ this.state.bJ);
    // cE ends as cm ^ (bu | (bx ^ (Q & ~(cE ^ A)))), with cm as just updated. Wherever bu is 1 the
    // OR hides every inner term, so that bit of cE is simply the inverted bit of cm.
    this.state.cE = (this.state.cE ^ this.state.A);
    this.state.cE = (this.state.Q & ~this.state.cE);
    this.state.cE = (this.state.bx ^ this.state.cE);
    this.state.cE = (this.state.bu | this.state.cE);
    this.state.cE = (this.state.cm ^ this.state.cE);
    // The four XORs chain by, aX and aE into f, so f changes by bs ^ by ^ aX ^ aE taken at their
    // entry values. If those four are 0 on a bit, f keeps that bit. The new f drives most of the
    // steps that follow.
    this.state.by = (this.state.bs ^ this.state.by);
    this.state.aX = (this.state.by ^ this.state.aX);
    this.state.aE = (this.state.aX ^ this.state.aE);
    this.state.f = (this.state.aE ^ this.state.f);
    // aE, aX and by are reused as scratch. aE ends as f ^ ((v | f) & ~L); with f=1, v=0, L=0 that
    // is 1 ^ 1 = 0. by keeps (v | f) & ~v, which equals f & ~v, and aX keeps L | v | f for a later
    // step.
    this.state.aE = (this.state.v | this.state.f);
    this.state.aX = (this.state.L | this.state.aE);
    this.state.by = (this.state.aE & ~this.state.v);
    this.state.aE = (this.state.aE & ~this.state.L);
    this.state.aE = (this.state.f ^ this.state.aE);
    // bs = f & v is used several times before it is replaced. cm = (f & ~v) ^ (L | bs) is folded
    // into cj. Because (L | bs) ^ bs equals L & ~bs, by ends as L & ~bs. Because bs ^ (bs & ~L)
    // equals bs & L, cy ends as D & ~(bs & L).
    this.state.bs = (this.state.f & this.state.v);
    this.state.cm = (this.state.L | this.state.bs);
    this.state.cm = (this.state.by ^ this.state.cm);
    this.state.cj = (this.state.cm ^ this.state.cj);
    this.state.by = (this.state.L | this.state.bs);
    this.state.by = (this.state.bs ^ this.state.by);
    this.state.bx = (this.state.bs & ~this.state.L);
    this.state.at = (this.state.L | this.state.bs);
    this.state.at = (this.state.D & this.state.at);
    this.state.cy = (this.state.bs & ~this.state.L);
    this.state.cy = (this.state.bs ^ this.state.cy);
    this.state.cy = (this.state.D & ~this.state.cy);
    // bs is replaced by bY & ~f only after every use of f & v above. From here bs, H, br and f
    // build the X, S, aW, C, cC and cv words. With bY=1 and f=0, bs is 1, and every H & ~bs term
    // is 0 whatever H holds.
    this.state.bs = (this.state.bY & ~this.state.f);
    this.state.X = (this.state.bs ^ this.state.X);
    this.state.X = (this.state.br | this.state.X);
    this.state.S = (this.state.H & ~this.state.bs);
    this.state.S = (this.state.bs ^ this.state.S);
    this.state.S = (this.state.S & ~this.state.br);
    this.state.aW = (this.state.H & ~this.state.bs);
    this.state.aW = (this.state.f ^ this.state.aW);
    this.state.X = (this.state.aW ^ this.state.X);
    // aW recomputes H & ~bs because the earlier copy was turned into f ^ (H & ~bs) and spent on X.
    // This recomputed value is next read when aN is folded in, much further down.
    this.state.aW = (this.state.H & ~this.state.bs);
    // bI = f | bs feeds ao, C and cz before it is replaced by bs ^ (H & bI). cC then keeps that
    // value with br masked off.
    this.state.bI = (this.state.f | this.state.bs);
    this.state.ao = (this.state.bI & ~this.state.br);
    this.state.C = (this.state.bI ^ this.state.C);
    this.state.cz = (this.state.bI ^ this.state.H);
    this.state.bI = (this.state.H & this.state.bI);
    this.state.bI = (this.state.bs ^ this.state.bI);
    this.state.cC = (this.state.bI & ~this.state.br);
    // bO = H & ~f, and cv ends as Z | ((bI ^ H) ^ (br | bO)), using bI = f | bs from above. Where
    // Z is 1, cv is 1 regardless of the other words.
    this.state.bO = (this.state.H & ~this.state.f);
    this.state.cv = (this.state.br | this.state.bO);
    this.state.cv = (this.state.cz ^ this.state.cv);
    this.state.cv = (this.state.Z | this.state.cv);
    // cz = f ^ v is read by the next six steps that name it, up to the bx update, so it must not
    // change before then. aa is built from it twice: first f ^ (cz & ~L), then v ^ (cz & ~L).
    this.state.cz = (this.state.f ^ this.state.v);
    this.state.aa = (this.state.cz & ~this.state.L);
    this.state.aa = (this.state.f ^ this.state.aa);
    // ck, aE, aa and by each end as a partner word combined with aG & (a D-masked term) or aG &
    // ~(...). Wherever aG is 0 these reduce plainly: ck and aa become 0, aE becomes cj, and by
    // becomes the aX value computed just before.
    this.state.ck = (this.state.D & ~this.state.cz);
    this.state.ck = (this.state.aE ^ this.state.ck);
    this.state.ck = (this.state.aG & ~this.state.ck);
    this.state.aX = (this.state.cz ^ this.state.aX);
    this.state.aX = (this.state.D & ~this.state.aX);
    this.state.aX = (this.state.aa ^ this.state.aX);
    this.state.aa = (this.state.cz & ~this.state.L);
    this.state.aa = (this.state.v ^ this.state.aa);
    this.state.aE = (this.state.D & ~this.state.aa);
    this.state.aE = (this.state.f ^ this.state.aE);
    this.state.aE = (this.state.aG & this.state.aE);
    this.state.aE = (this.state.cj ^ this.state.aE);
    this.state.aa = (this.state.D & ~this.state.aa);
    this.state.aa = (this.state.by ^ this.state.aa);
    this.state.aa = (this.state.aG & ~this.state.aa);
    this.state.by = (this.state.D & ~this.state.cz);
    this.state.by = (this.state.cm ^ this.state.by);
    this.state.by = (this.state.aG & this.state.by);
    this.state.by = (this.state.aX ^ this.state.by);
    this.state.aX = (this.state.br | this.state.by);
    this.state.by = (this.state.by & this.state.br);
    // bx becomes cz ^ (bs & ~L), cy becomes that XOR D & ~(bs & L), and XORing cy into ck gives
    // the word that br then routes into be and ci.
    this.state.bx = (this.state.cz ^ this.state.bx);
    this.state.cy = (this.state.bx ^ this.state.cy);
    this.state.ck = (this.state.cy ^ this.state.ck);
    // br chooses how ck reaches be and ci: be is XORed with aE ^ (br | ck) and ci with aE ^ (br &
    // ck). Example: ck=0, br=1, aE=0 flips be but leaves ci. cy is then set to aP ^ be and is not
    // read again until the cg steps near the end.
    this.state.cy = (this.state.br | this.state.ck);
    this.state.cy = (this.state.aE ^ this.state.cy);
    this.state.be = (this.state.cy ^ this.state.be);
    this.state.cy = (this.state.aP ^ this.state.be);
    this.state.ck = (this.state.br & this.state.ck);
    this.state.ck = (this.state.aE ^ this.state.ck);
    this.state.ci = (this.state.ck ^ this.state.ci);
    // The new ci keys the M words. P is XORed with bB ^ (ci & bp) using their entry values, aG
    // with cr ^ (ci & ~g), and F with cq ^ (ci & ~ag). Neither M nor ci is assigned again in this
    // method, so on return g and cr both equal M & ~ci, and ag and bB both equal M & ci.
    this.state.bp = (this.state.ci & this.state.bp);
    this.state.bp = (this.state.bB ^ this.state.bp);
    this.state.P = (this.state.bp ^ this.state.P);
    this.state.bp = (this.state.ci ^ this.state.M);
    this.state.bB = (this.state.M & this.state.ci);
    this.state.g = (this.state.ci & ~this.state.g);
    this.state.g = (this.state.cr ^ this.state.g);
    this.state.aG = (this.state.g ^ this.state.aG);
    this.state.g = (this.state.M & ~this.state.ci);
    this.state.cr = (this.state.M & ~this.state.ci);
    this.state.ag = (this.state.ci & ~this.state.ag);
    this.state.ag = (this.state.cq ^ this.state.ag);
    this.state.F = (this.state.ag ^ this.state.F);
    this.state.ag = (this.state.M & this.state.ci);
    this.state.aF = (this.state.aF & ~this.state.ci);
    this.state.aF = (this.state.cq ^ this.state.aF);
    this.state.aF = (this.state.aF ^ this.state.bY);
    this.state.at = (this.state.bx ^ this.state.at);
    this.state.aa = (this.state.at ^ this.state.aa);
    this.state.aX = (this.state.aa ^ this.state.aX);
    this.state.I = (this.state.aX ^ this.state.I);
    this.state.bS = (this.state.I & this.state.bS);
    this.state.bS = (this.state.aq ^ this.state.bS);
    this.state.cf = (this.state.bS ^ this.state.cf);
    this.state.cs = (this.state.I & this.state.cs);
    this.state.cs = (this.state.cE ^ this.state.cs);
    this.state.h = (this.state.cs ^ this.state.h);
    this.state.am = (this.state.I & ~this.state.am);
    this.state.am = (this.state.aw ^ this.state.am);
    this.state.V = (this.state.am ^ this.state.V);
    // am, aw, cs and cE all receive the same V & F. Each copy is later combined separately, cE
    // with N, aw with cl, cs with aW and am with bZ, so they are distinct starting points even
    // though they begin equal.
    this.state.am = (this.state.V & this.state.F);
    this.state.aw = (this.state.V & this.state.F);
    this.state.cs = (this.state.V & this.state.F);
    this.state.cE = (this.state.V & this.state.F);
    // bJ = b ^ (I & ~bJ) is folded into v, and bJ is then reset to aG | v. That value waits until
    // it is XORed with f & v in the f block near the end.
    this.state.bJ = (this.state.I & ~this.state.bJ);
    this.state.bJ = (this.state.b ^ this.state.bJ);
    this.state.v = (this.state.bJ ^ this.state.v);
    this.state.bJ = (this.state.aG | this.state.v);
    // bT is XORed with aa ^ (by & br). From here through the bG update most words are keyed by bT
    // and then masked by c, in shapes such as (x ^ (bT & y)) | c or & ~c. Wherever c is 1, an | c
    // term is 1 and an & ~c term is 0.
    this.state.by = (this.state.aa ^ this.state.by);
    this.state.bT = (this.state.by ^ this.state.bT);
    // ai is built in two layers: bk = cp ^ (bk & bT), then ai = bk ^ ((aT ^ (ai & bT)) & ~c), so
    // where c is 1, ai equals that bk. cp is read here with its entry value and becomes aD ^ (bT |
    // cp) only further down.
    this.state.bk = (this.state.bk & this.state.bT);
    this.state.bk = (this.state.cp ^ this.state.bk);
    this.state.ai = (this.state.ai & this.state.bT);
    this.state.ai = (this.state.aT ^ this.state.ai);
    this.state.ai = (this.state.ai & ~this.state.c);
    this.state.ai = (this.state.bk ^ this.state.ai);
    this.state.bk = (this.state.bT & ~this.state.aD);
    this.state.bk = (this.state.ct ^ this.state.bk);
    this.state.bk = (this.state.bk | this.state.c);
    this.state.ct = (this.state.bT & ~this.state.bM);
    this.state.ct = (this.state.t ^ this.state.ct);
    this.state.ct = (this.state.ct | this.state.c);
    this.state.aQ = (this.state.bT & ~this.state.aQ);
    this.state.aQ = (this.state.bM ^ this.state.aQ);
    this.state.aQ = (this.state.c & this.state.aQ);
    this.state.ae = (this.state.ae & this.state.bT);
    this.state.ae = (this.state.O ^ this.state.ae);
    this.state.cp = (this.state.bT | this.state.cp);
    this.state.cp = (this.state.aD ^ this.state.cp);
    this.state.bk = (this.state.cp ^ this.state.bk);
    this.state.aQ = (this.state.cp ^ this.state.aQ);
    this.state.aY = (this.state.aY ^ this.state.bT);
    this.state.ct = (this.state.aY ^ this.state.ct);
    this.state.cl = (this.state.bT & this.state.cl);
    this.state.cl = (this.state.aT ^ this.state.cl);
    this.state.cl = (this.state.cl | this.state.c);
    this.state.cl = (this.state.ae ^ this.state.cl);
    // t is read here, and in the ct step above, with its entry value. The t ^ bT update comes
    // afterwards, so those reads must stay above it.
    this.state.ae = (this.state.t & ~this.state.bT);
    this.state.ae = (this.state.c | this.state.ae);
    this.state.aT = (this.state.bT & ~this.state.aT);
    this.state.aT = (this.state.aR ^ this.state.aT);
    this.state.ae = (this.state.aT ^ this.state.ae);
    this.state.aT = (this.state.bT & ~this.state.y);
    this.state.aT = (this.state.au ^ this.state.aT);
    this.state.aT = (this.state.aT & ~this.state.c);
    this.state.t = (this.state.t ^ this.state.bT);
    this.state.aT = (this.state.t ^ this.state.aT);
    this.state.bG = (this.state.bT & ~this.state.bG);
    this.state.bG = (this.state.cc ^ this.state.bG);
    this.state.bG = (this.state.c | this.state.bG);
    this.state.cB = (this.state.bT & this.state.cB);
    this.state.cB = (this.state.cD ^ this.state.cB);
    this.state.bG = (this.state.cB ^ this.state.bG);
    // H & ~f and H & ~(bY | f) are each stored into several names because each copy is then
    // changed in its own way: cB and cD start from the first, and t, au and bs start from the
    // second.
    this.state.cB = (this.state.H & ~this.state.f);
    this.state.cD = (this.state.H & ~this.state.f);
    this.state.cD = (this.state.bs ^ this.state.cD);
    this.state.cD = (this.state.cD & ~this.state.br);
    this.state.cc = (this.state.bY | this.state.f);
    this.state.t = (this.state.H & ~this.state.cc);
    this.state.au = (this.state.H & ~this.state.cc);
    this.state.au = (this.state.bs ^ this.state.au);
    this.state.bs = (this.state.H & ~this.state.cc);
    this.state.bs = (this.state.cc ^ this.state.bs);
    // cc = bY & f and aR = f & ~bY, together with aN = bY ^ f set below, split f and bY into their
    // overlap and differences. Example: bY=1, f=1 gives cc=1, aR=0, aN=0. Since aR is f & ~bY, bO
    // = f & ~aR below equals f & bY.
    this.state.cc = (this.state.bY & this.state.f);
    this.state.aR = (this.state.f & ~this.state.bY);
    this.state.cD = (this.state.aR ^ this.state.cD);
    this.state.cD = (this.state.Z | this.state.cD);
    this.state.cD = (this.state.X ^ this.state.cD);
    this.state.X = (this.state.H & ~this.state.aR);
    this.state.X = (this.state.aR ^ this.state.X);
    this.state.X = (this.state.br & ~this.state.X);
    this.state.X = (this.state.bO ^ this.state.X);
    this.state.X = (this.state.Z | this.state.X);
    this.state.bO = (this.state.f & ~this.state.aR);
    this.state.aY = (this.state.br | this.state.bO);
    this.state.aN = (this.state.bO ^ this.state.aN);
    this.state.cv = (this.state.aN ^ this.state.cv);
    this.state.aN = (this.state.H & this.state.aR);
    this.state.aN = (this.state.aR ^ this.state.aN);
    this.state.cp = (this.state.aN & this.state.br);
    this.state.cp = (this.state.bO ^ this.state.cp);
    this.state.cp = (this.state.Z | this.state.cp);
    this.state.ao = (this.state.aN ^ this.state.ao);
    this.state.ao = (this.state.Z | this.state.ao);
    this.state.bO = (this.state.br | this.state.aN);
    this.state.bO = (this.state.bI ^ this.state.bO);
    this.state.cp = (this.state.bO ^ this.state.cp);
    this.state.aY = (this.state.aN ^ this.state.aY);
    this.state.aY = (this.state.aY & ~this.state.Z);
    this.state.aN = (this.state.bY ^ this.state.f);
    this.state.aW = (this.state.aN ^ this.state.aW);
    this.state.aW = (this.state.aW & ~this.state.br);
    this.state.aW = (this.state.bs ^ this.state.aW);
    // aY gathers the br and Z branches, is inverted under bt, and is XORed with cp before going
    // into bF. Where bt is 0 the masked part is 0, so bF changes by cp alone on that bit.
    this.state.aY = (this.state.aW ^ this.state.aY);
    this.state.aY = (this.state.bt & ~this.state.aY);
    this.state.aY = (this.state.cp ^ this.state.aY);
    this.state.bF = (this.state.aY ^ this.state.bF);
    this.state.aY = (this.state.A & this.state.bF);
    this.state.aY = (this.state.aY & ~this.state.I);
    // aY is reset to bb | (A & bF & ~I), so wherever bb is 1 it is 1. From here bF, A, I, k and bb
    // build a family of words.
    this.state.aY = (this.state.bb | this.state.aY);
    // The basic splits of k and bF are cp = k ^ bF, bO = k & ~bF, bk = k | bF and aT = bF & ~k.
    // Each is combined with A, optionally masked by I, and optionally ORed with bb. Example: k=1,
    // bF=0 gives cp=1, bO=1, bk=1, aT=0.
    this.state.cp = (this.state.k ^ this.state.bF);
    this.state.aW = (this.state.A & this.state.cp);
    this.state.bs = (this.state.cp ^ this.state.A);
    this.state.bO = (this.state.k & ~this.state.bF);
    this.state.bI = (this.state.A & this.state.bO);
    this.state.bI = (this.state.k ^ this.state.bI);
    this.state.aD = (this.state.bI | this.state.I);
    this.state.aD = (this.state.k ^ this.state.aD);
    this.state.aD = (this.state.bb | this.state.aD);
    this.state.bM = (this.state.A & this.state.bO);
    this.state.by = (this.state.I & ~this.state.bM);
    this.state.by = (this.state.k ^ this.state.by);
    this.state.aa = (this.state.I & ~this.state.bM);
    this.state.aa = (this.state.cp ^ this.state.aa);
    this.state.bM = (this.state.I & this.state.bM);
    this.state.bM = (this.state.A ^ this.state.bM);
    this.state.bM = (this.state.bM & ~this.state.bb);
    this.state.bM = (this.state.aa ^ this.state.bM);
    this.state.aa = (this.state.A & ~this.state.bO);
    this.state.aa = (this.state.bF ^ this.state.aa);
    this.state.b = (this.state.A & ~this.state.bF);
    this.state.b = (this.state.bF ^ this.state.b);
    this.state.bS = (this.state.b & ~this.state.I);
    this.state.bS = (this.state.A ^ this.state.bS);
    this.state.bS = (this.state.bb | this.state.bS);
    this.state.b = (this.state.b & ~this.state.I);
    this.state.ct = (this.state.bF & ~this.state.ct);
    this.state.ct = (this.state.aQ ^ this.state.ct);
    // L takes ct folded in, and then L and h are split: ct = h ^ L, aQ = h & L, at = h | L; aq and
    // aX are both L & ~h; bx and cq are both h & ~L. Example: h=1, L=0 gives ct=1, aQ=0, at=1,
    // aq=0, bx=1. L is not assigned again, so every later read of L sees this value.
    this.state.L = (this.state.ct ^ this.state.L);
    this.state.ct = (this.state.h ^ this.state.L);
    this.state.aQ = (this.state.h & this.state.L);
    this.state.aq = (this.state.L & ~this.state.aQ);
    this.state.aX = (this.state.L & ~this.state.h);
    this.state.at = (this.state.h | this.state.L);
    this.state.bx = (this.state.at & ~this.state.L);
    this.state.cq = (this.state.h & ~this.state.L);
    this.state.cl = (this.state.bF & ~this.state.cl);
    this.state.cl = (this.state.bk ^ this.state.cl);
    this.state.aL = (this.state.cl ^ this.state.aL);
    this.state.cl = (this.state.bF & this.state.k);
    this.state.cl = (this.state.A & this.state.cl);
    this.state.cl = (this.state.bO ^ this.state.cl);
    this.state.cl = (this.state.I & this.state.cl);
    this.state.bk = (this.state.k | this.state.bF);
    this.state.ck = (this.state.A & ~this.state.bk);
    this.state.ck = (this.state.bO ^ this.state.ck);
    this.state.ck = (this.state.ck & ~this.state.I);
    this.state.bO = (this.state.bk ^ this.state.A);
    this.state.cl = (this.state.bO ^ this.state.cl);
    this.state.aD = (this.state.cl ^ this.state.aD);
    this.state.aW = (this.state.bk ^ this.state.aW);
    this.state.aW = (this.state.aW | this.state.I);
    this.state.aW = (this.state.bI ^ this.state.aW);
    // bG is built in layers: cp ^ (A & bF), ORed with I, XORed with k, masked by ~bb, then XORed
    // with aW. It then becomes aD ^ (c & ~bG) before being folded into bE, so where c is 0 that
    // bit of bE changes by aD alone.
    this.state.ai = (this.state.bF & ~this.state.ai);
    this.state.ai = (this.state.bG ^ this.state.ai);
    this.state.ap = (this.state.ai ^ this.state.ap);
    this.state.ai = (this.state.A & ~this.state.bF);
    this.state.ai = (this.state.I & ~this.state.ai);
    this.state.bG = (this.state.A & this.state.bF);
    this.state.bG = (this.state.cp ^ this.state.bG);
    this.state.bG = (this.state.bG | this.state.I);
    this.state.bG = (this.state.k ^ this.state.bG);
    this.state.bG = (this.state.bG & ~this.state.bb);
    this.state.bG = (this.state.aW ^ this.state.bG);
    this.state.bG = (this.state.c & ~this.state.bG);
    this.state.bG = (this.state.aD ^ this.state.bG);
    this.state.bE = (this.state.bG ^ this.state.bE);
    this.state.aT = (this.state.bF & ~this.state.aT);
    this.state.aT = (this.state.ae ^ this.state.aT);
    this.state.p = (this.state.aT ^ this.state.p);
    this.state.aT = (this.state.bF & ~this.state.k);
    this.state.ae = (this.state.bF & ~this.state.aT);
    this.state.ae = (this.state.I & ~this.state.ae);
    this.state.ae = (this.state.bb | this.state.ae);
    this.state.ae = (this.state.by ^ this.state.ae);
    this.state.ae = (this.state.c & ~this.state.ae);
    // b is rebuilt from aT, bb, ck, c and bM and folded into N. N is not assigned again and keys
    // the block that follows.
    this.state.b = (this.state.aT ^ this.state.b);
    this.state.b = (this.state.bb | this.state.b);
    this.state.b = (this.state.ck ^ this.state.b);
    this.state.b = (this.state.c & this.state.b);
    this.state.b = (this.state.bM ^ this.state.b);
    this.state.N = (this.state.b ^ this.state.N);
    // With N fixed, splits against F and h are formed: b = N & F, cl = F ^ N, aW = F & ~N, cA = F
    // | N, bZ = N & ~F, cp = N & ~h, bG = N & h. Most are then masked by V or by ~aL before being
    // XORed together, so where aL is 1 every & ~aL term is 0.
    this.state.b = (this.state.N & this.state.F);
    this.state.bM = (this.state.V & this.state.b);
    this.state.bM = (this.state.N ^ this.state.bM);
    this.state.bM = (this.state.aL & ~this.state.bM);
    this.state.ck = (this.state.V & this.state.b);
    this.state.by = (this.state.V & ~this.state.N);
    this.state.by = (this.state.F ^ this.state.by);
    this.state.by = (this.state.by | this.state.aL);
    // aD = h & ~bG equals h & ~N, the same value b receives further down. Neither is assigned
    // again, so both equal h & ~N on return, while cp holds N & ~h.
    this.state.bG = (this.state.N & this.state.h);
    this.state.aD = (this.state.h & ~this.state.bG);
    this.state.cE = (this.state.N ^ this.state.cE);
    this.state.aW = (this.state.V & ~this.state.N);
    this.state.cp = (this.state.N & ~this.state.h);
    this.state.cl = (this.state.F ^ this.state.N);
    this.state.bO = (this.state.V & ~this.state.cl);
    this.state.bO = (this.state.F ^ this.state.bO);
    this.state.bO = (this.state.aL & this.state.bO);
    this.state.bO = (this.state.N ^ this.state.bO);
    this.state.aE = (this.state.V & ~this.state.cl);
    this.state.aE = (this.state.b ^ this.state.aE);
    this.state.aE = (this.state.aE & ~this.state.aL);
    this.state.cz = (this.state.V & this.state.cl);
    this.state.cm = (this.state.V & this.state.cl);
    this.state.aw = (this.state.cl ^ this.state.aw);
    this.state.aw = (this.state.aw & ~this.state.aL);
    this.state.cj = (this.state.V & ~this.state.cl);
    this.state.cu = (this.state.N & this.state.p);
    this.state.cA = (this.state.F | this.state.N);
    this.state.aW = (this.state.cA ^ this.state.aW);
    this.state.bh = (this.state.aW | this.state.aL);
    this.state.bh = (this.state.cm ^ this.state.bh);
    this.state.bM = (this.state.aW ^ this.state.bM);
    this.state.cA = (this.state.V & ~this.state.cA);
    this.state.cA = (this.state.b ^ this.state.cA);
    this.state.aw = (this.state.cA ^ this.state.aw);
    this.state.cA = (this.state.aL & this.state.cA);
    this.state.b = (this.state.h & ~this.state.N);
    this.state.aW = (this.state.F & ~this.state.N);
    this.state.cz = (this.state.aW ^ this.state.cz);
    this.state.by = (this.state.cz ^ this.state.by);
    this.state.cz = (this.state.aW | this.state.aL);
    this.state.cw = (this.state.V & ~this.state.aW);
    this.state.cs = (this.state.aW ^ this.state.cs);
    this.state.aV = (this.state.cs & ~this.state.aL);
    this.state.aV = (this.state.cE ^ this.state.aV);
    this.state.cs = (this.state.cs & ~this.state.aL);
    this.state.cs = (this.state.F ^ this.state.cs);
    // aW was F & ~N, so ORing in N leaves F | N, the same value cA held before it was rewritten.
    // ch then takes V & aW with aL masked off.
    this.state.aW = (this.state.aW | this.state.N);
    this.state.ch = (this.state.V & this.state.aW);
    this.state.ch = (this.state.ch & ~this.state.aL);
    this.state.cj = (this.state.aW ^ this.state.cj);
    this.state.cj = (this.state.aL & this.state.cj);
    this.state.cj = (this.state.cm ^ this.state.cj);
    this.state.cm = (this.state.V & this.state.aW);
    this.state.cm = (this.state.aW ^ this.state.cm);
    this.state.cm = (this.state.cm & ~this.state.aL);
    this.state.cm = (this.state.cE ^ this.state.cm);
    // cE = N | h makes aW = cE & ~h equal N & ~h, so bj = p | (N & ~h).
    this.state.cE = (this.state.N | this.state.h);
    this.state.aW = (this.state.cE & ~this.state.h);
    this.state.bj = (this.state.p | this.state.aW);
    this.state.bZ = (this.state.N & ~this.state.F);
    this.state.ck = (this.state.bZ ^ this.state.ck);
    this.state.cA = (this.state.ck ^ this.state.cA);
    this.state.ck = (this.state.ck & ~this.state.aL);
    this.state.ck = (this.state.N ^ this.state.ck);
    this.state.cw = (this.state.bZ ^ this.state.cw);
    this.state.cz = (this.state.cw ^ this.state.cz);
    this.state.cw = (this.state.V & this.state.bZ);
    this.state.cw = (this.state.cl ^ this.state.cw);
    this.state.ch = (this.state.cw ^ this.state.ch);
    this.state.am = (this.state.bZ ^ this.state.am);
    this.state.cw = (this.state.am & ~this.state.aL);
    this.state.cw = (this.state.bZ ^ this.state.cw);
    this.state.am = (this.state.am & ~this.state.aL);
    this.state.am = (this.state.V ^ this.state.am);
    this.state.bZ = (this.state.N ^ this.state.h);
    this.state.cl = (this.state.A & this.state.aT);
    this.state.ai = (this.state.cl ^ this.state.ai);
    // ai and cl are built from A, I, bb and aT, and ae then takes ai and H folded in. ae later
    // enters the Z and f steps near the end.
    this.state.ai = (this.state.ai & ~this.state.bb);
    this.state.cl = (this.state.I & ~this.state.aT);
    this.state.cl = (this.state.bs ^ this.state.cl);
    this.state.ai = (this.state.cl ^ this.state.ai);
    this.state.ae = (this.state.ai ^ this.state.ae);
    this.state.ae = (this.state.ae ^ this.state.H);
    // aT becomes bk ^ (A & ~aT) and is split by I. bk takes aa ^ (I & ~aT) on its way to bS, and
    // aT takes bI ^ (I & aT) on its way to aY.
    this.state.aT = (this.state.A & ~this.state.aT);
    this.state.aT = (this.state.bk ^ this.state.aT);
    this.state.bk = (this.state.I & ~this.state.aT);
    this.state.bk = (this.state.aa ^ this.state.bk);
    this.state.bS = (this.state.bk ^ this.state.bS);
    this.state.bS = (this.state.c & ~this.state.bS);
    this.state.aT = (this.state.I & this.state.aT);
    this.state.aT = (this.state.bI ^ this.state.aT);
    this.state.aY = (this.state.aT ^ this.state.aY);
    this.state.bS = (this.state.aY ^ this.state.bS);
    // T takes bS folded in, where bS is aY ^ (c & ~(bk ^ bS)); where c is 0, T changes by aY
    // alone. bS and aY are then both reset to h & T, and each copy later meets a different D term.
    this.state.T = (this.state.bS ^ this.state.T);
    this.state.bS = (this.state.h & this.state.T);
    this.state.aY = (this.state.h & this.state.T);
    this.state.bx = (this.state.T & ~this.state.bx);
    this.state.t = (this.state.aN ^ this.state.t);
    this.state.cC = (this.state.t ^ this.state.cC);
    this.state.cB = (this.state.aN ^ this.state.cB);
    this.state.S = (this.state.cB ^ this.state.S);
    this.state.X = (this.state.S ^ this.state.X);
    this.state.S = (this.state.H & ~this.state.aN);
    this.state.S = (this.state.bY ^ this.state.S);
    this.state.S = (this.state.S & ~this.state.Z);
    this.state.S = (this.state.au ^ this.state.S);
    this.state.S = (this.state.bt & ~this.state.S);
    this.state.S = (this.state.X ^ this.state.S);
    // u takes S folded in. The e/u splits that follow are (e | u) & ~e, which leaves u & ~e, then
    // u & e, e & ~u, and aT = u ^ e. Example: u=1, e=0 gives u & ~e = 1, u & e = 0, aT = 1.
    this.state.u = (this.state.S ^ this.state.u);
    this.state.S = (this.state.e | this.state.u);
    this.state.S = (this.state.S & ~this.state.e);
    // X, au, bY and cB each receive K | S. X is changed at once with e, and the others are each
    // changed later with a different word.
    this.state.X = (this.state.K | this.state.S);
    this.state.X = (this.state.e ^ this.state.X);
    this.state.au = (this.state.K | this.state.S);
    this.state.bY = (this.state.K | this.state.S);
    this.state.cB = (this.state.K | this.state.S);
    this.state.t = (this.state.e & ~this.state.u);
    this.state.t = (this.state.t & ~this.state.K);
    this.state.t = (this.state.S ^ this.state.t);
    this.state.t = (this.state.bK & ~this.state.t);
    this.state.S = (this.state.u & this.state.e);
    this.state.aT = (this.state.e & ~this.state.S);
    this.state.bI = (this.state.K | this.state.aT);
    this.state.bI = (this.state.S ^ this.state.bI);
    this.state.S = (this.state.u & ~this.state.e);
    this.state.au = (this.state.S ^ this.state.au);
    this.state.au = (this.state.bK & ~this.state.au);
    this.state.bk = (this.state.S & ~this.state.K);
    this.state.bk = (this.state.bK & ~this.state.bk);
    this.state.S = (this.state.S & ~this.state.K);
    this.state.S = (this.state.aT ^ this.state.S);
    this.state.au = (this.state.S ^ this.state.au);
    this.state.bk = (this.state.S ^ this.state.bk);
    this.state.S = (this.state.bK & this.state.u);
    this.state.aT = (this.state.u ^ this.state.e);
    this.state.bY = (this.state.aT ^ this.state.bY);
    this.state.S = (this.state.bY ^ this.state.S);
    this.state.bY = (this.state.bK & this.state.aT);
    this.state.bY = (this.state.X ^ this.state.bY);
    // bY is masked by m, XORed with t, and split against bu into t = bu & ~bY and bY & ~bu. The
    // two results never share a set bit, because one needs bu set and the other needs it clear.
    // Example: bu=1, bY=0 gives t=1 and bY=0.
    this.state.bY = (this.state.bY & this.state.m);
    this.state.X = (this.state.K | this.state.aT);
    this.state.X = (this.state.u ^ this.state.X);
    this.state.t = (this.state.X ^ this.state.t);
    this.state.bY = (this.state.t ^ this.state.bY);
    this.state.t = (this.state.bu & ~this.state.bY);
    this.state.bY = (this.state.bY & ~this.state.bu);
    this.state.X = (this.state.K | this.state.aT);
    this.state.X = (this.state.e ^ this.state.X);
    this.state.aa = (this.state.bK & ~this.state.X);
    this.state.aa = (this.state.cB ^ this.state.aa);
    this.state.aa = (this.state.m & this.state.aa);
    this.state.aa = (this.state.au ^ this.state.aa);
    // al takes aa ^ t folded in and then selects per bit in the x ^ (al & y) and x ^ (al & ~y)
    // steps that produce cw, bM, aV, cs, aE, bh, cA and am. Each of those is later combined under
    // ad as well.
    this.state.t = (this.state.aa ^ this.state.t);
    this.state.al = (this.state.t ^ this.state.al);
    this.state.cw = (this.state.al & this.state.cw);
    this.state.cw = (this.state.ck ^ this.state.cw);
    this.state.bM = (this.state.al & this.state.bM);
    this.state.bM = (this.state.cz ^ this.state.bM);
    this.state.aV = (this.state.al & ~this.state.aV);
    this.state.aV = (this.state.cm ^ this.state.aV);
    this.state.cs = (this.state.al & ~this.state.cs);
    this.state.cs = (this.state.ch ^ this.state.cs);
    this.state.aE = (this.state.al & ~this.state.aE);
    this.state.aE = (this.state.aw ^ this.state.aE);
    this.state.bh = (this.state.al & this.state.bh);
    this.state.bh = (this.state.cj ^ this.state.bh);
    this.state.cA = (this.state.al & ~this.state.cA);
    this.state.cA = (this.state.by ^ this.state.cA);
    this.state.am = (this.state.al & this.state.am);
    this.state.am = (this.state.bO ^ this.state.am);
    // ab takes aa ^ bY folded in. ab is not assigned again and later masks many steps of the D
    // block.
    this.state.bY = (this.state.aa ^ this.state.bY);
    this.state.ab = (this.state.bY ^ this.state.ab);
    // X, aT and bk are built from e, bK, m and the earlier words, and bk = X ^ (bu & ~aT) is
    // folded into l, which is not assigned again.
    this.state.X = (this.state.bK & ~this.state.X);
    this.state.X = (this.state.e ^ this.state.X);
    this.state.X = (this.state.m & ~this.state.X);
    this.state.X = (this.state.S ^ this.state.X);
    this.state.aT = (this.state.bK & this.state.aT);
    this.state.aT = (this.state.bI ^ this.state.aT);
    this.state.aT = (this.state.m & this.state.aT);
    this.state.aT = (this.state.bk ^ this.state.aT);
    this.state.bk = (this.state.bu & ~this.state.aT);
    this.state.bk = (this.state.X ^ this.state.bk);
    this.state.l = (this.state.bk ^ this.state.l);
    // With l updated, bk = P ^ (l & ~P) equals l | P, S = P ^ (l & P) equals P & ~l, and bI holds
    // l & P until it becomes l & ~P. Example: l=1, P=0 gives bk=1, S=0.
    this.state.bk = (this.state.l & ~this.state.P);
    this.state.bk = (this.state.P ^ this.state.bk);
    this.state.bI = (this.state.l & this.state.P);
    this.state.S = (this.state.l & this.state.P);
    this.state.S = (this.state.P ^ this.state.S);
    this.state.bY = (this.state.S & ~this.state.bE);
    this.state.bY = (this.state.bI ^ this.state.bY);
    this.state.S = (this.state.S & ~this.state.bE);
    this.state.bI = (this.state.l & ~this.state.P);
    // aT becomes X ^ (aT & ~bu) ^ bt and is split against aF: X = aT & ~aF; aa and bO are both aT
    // | aF; aw = aT ^ aF; ch = aF & aT; cm = aF & ~aT; and cz = aF & ~cm, which equals aF & aT.
    this.state.aT = (this.state.aT & ~this.state.bu);
    this.state.aT = (this.state.X ^ this.state.aT);
    this.state.aT = (this.state.aT ^ this.state.bt);
    this.state.X = (this.state.aT & ~this.state.aF);
    this.state.aa = (this.state.X | this.state.aF);
    this.state.bO = (this.state.aT | this.state.aF);
    this.state.by = (this.state.ap | this.state.bO);
    this.state.cj = (this.state.ap | this.state.bO);
    this.state.aw = (this.state.aT ^ this.state.aF);
    this.state.ch = (this.state.aF & this.state.aT);
    this.state.cm = (this.state.aF & ~this.state.aT);
    this.state.cj = (this.state.cm ^ this.state.cj);
    this.state.cz = (this.state.aF & ~this.state.cm);
    this.state.ck = (this.state.H & this.state.aN);
    this.state.ck = (this.state.cc ^ this.state.ck);
    this.state.bv = (this.state.ck ^ this.state.bv);
    this.state.bv = (this.state.bv & ~this.state.Z);
    this.state.bv = (this.state.cC ^ this.state.bv);
    this.state.bv = (this.state.bt & this.state.bv);
    this.state.bv = (this.state.cD ^ this.state.bv);
    // bC takes bv folded in, and bv is then reused as the el field a XORed with bC. bC is not
    // assigned again and keys the long run that follows, where many words are ORed with E, so
    // where E is 1 each E | x term is 1.
    this.state.bC = (this.state.bv ^ this.state.bC);
    this.state.bv = (this.state.a ^ this.state.bC);
    this.state.cD = (this.state.K | this.state.bC);
    this.state.cC = (this.state.bC & ~this.state.W);
    this.state.cC = (this.state.bL ^ this.state.cC);
    this.state.cC = (this.state.E | this.state.cC);
    this.state.ck = (this.state.ba & ~this.state.bC);
    this.state.ck = (this.state.cF ^ this.state.ck);
    this.state.ck = (this.state.E | this.state.ck);
    this.state.ca = (this.state.bC & ~this.state.ca);
    this.state.ca = (this.state.d ^ this.state.ca);
    this.state.cC = (this.state.ca ^ this.state.cC);
    this.state.ca = (this.state.bC & this.state.o);
    this.state.ca = (this.state.s ^ this.state.ca);
    this.state.ca = (this.state.E | this.state.ca);
    this.state.ca = (this.state.bv ^ this.state.ca);
    this.state.bL = (this.state.bC & ~this.state.bL);
    this.state.bL = (this.state.W ^ this.state.bL);
    this.state.bL = (this.state.E | this.state.bL);
    this.state.W = (this.state.bC & this.state.ba);
    this.state.W = (this.state.ba ^ this.state.W);
    this.state.bv = (this.state.W & ~this.state.E);
    this.state.bv = (this.state.W ^ this.state.bv);
    this.state.bv = (this.state.bv | this.state.M);
    // W = bC & ~aP feeds s = be & W, d = (W ^ be) & K & ~cF, and cc = W & K. K here still holds
    // its entry value, since K is only rebuilt near the end.
    this.state.W = (this.state.bC & ~this.state.aP);
    this.state.s = (this.state.be & this.state.W);
    this.state.d = (this.state.W ^ this.state.be);
    this.state.d = (this.state.d & this.state.K);
    this.state.d = (this.state.d & ~this.state.cF);
    this.state.cc = (this.state.W & this.state.K);
    this.state.cg = (this.state.bC & ~this.state.cg);
    this.state.cg = (this.state.bH ^ this.state.cg);
    this.state.r = (this.state.cg ^ this.state.r);
    this.state.bv = (this.state.r ^ this.state.bv);
    this.state.bi = (this.state.bv ^ this.state.bi);
    // bv is reused as P ^ bi. bv ^ (l & ~bv) equals bv | l, so bH ends as bv | l | bE, and r ends
    // as (bv ^ l) | bE. Wherever bE is 1, both are 1.
    this.state.bv = (this.state.P ^ this.state.bi);
    this.state.r = (this.state.bv ^ this.state.l);
    this.state.r = (this.state.r | this.state.bE);
    this.state.cg = (this.state.l & ~this.state.bv);
    this.state.bH = (this.state.l & ~this.state.bv);
    this.state.bH = (this.state.bv ^ this.state.bH);
    this.state.bH = (this.state.bH | this.state.bE);
    this.state.t = (this.state.bi & ~this.state.P);
    this.state.bI = (this.state.t ^ this.state.bI);
    this.state.bI = (this.state.bE & this.state.bI);
    this.state.bI = (this.state.bk ^ this.state.bI);
    this.state.au = (this.state.bi & ~this.state.t);
    this.state.au = (this.state.l & ~this.state.au);
    this.state.au = (this.state.t ^ this.state.au);
    this.state.au = (this.state.au | this.state.bE);
    this.state.cB = (this.state.l & this.state.t);
    this.state.cB = (this.state.cB & ~this.state.bE);
    this.state.ai = (this.state.t & ~this.state.bE);
    this.state.ai = (this.state.l ^ this.state.ai);
    this.state.cl = (this.state.t ^ this.state.l);
    this.state.bs = (this.state.cl | this.state.bE);
    this.state.bs = (this.state.bk ^ this.state.bs);
    this.state.bk = (this.state.l & ~this.state.t);
    this.state.bk = (this.state.bv ^ this.state.bk);
    this.state.bv = (this.state.bk | this.state.bE);
    this.state.bk = (this.state.bk ^ this.state.bE);
    // i = P & ~bi makes cg = bi | i equal bi | P. aH, cl and ce then start from l & cg, and cx
    // starts from bE & cg.
    this.state.i = (this.state.P & ~this.state.bi);
    this.state.cg = (this.state.i ^ this.state.cg);
    this.state.S = (this.state.cg ^ this.state.S);
    this.state.cg = (this.state.bi | this.state.i);
    this.state.aH = (this.state.l & this.state.cg);
    this.state.aH = (this.state.i ^ this.state.aH);
    this.state.cx = (this.state.bE & this.state.cg);
    this.state.cx = (this.state.cl ^ this.state.cx);
    this.state.cl = (this.state.l & this.state.cg);
    this.state.cl = (this.state.t ^ this.state.cl);
    this.state.cl = (this.state.cl ^ this.state.bE);
    this.state.ce = (this.state.l & this.state.cg);
    this.state.ce = (this.state.bi ^ this.state.ce);
    this.state.ce = (this.state.ce | this.state.bE);
    this.state.i = (this.state.l & this.state.i);
    this.state.i = (this.state.t ^ this.state.i);
    this.state.ce = (this.state.i ^ this.state.ce);
    this.state.i = (this.state.l & this.state.bi);
    this.state.au = (this.state.i ^ this.state.au);
    this.state.i = (this.state.l & this.state.bi);
    this.state.t = (this.state.P & this.state.bi);
    this.state.i = (this.state.t ^ this.state.i);
    this.state.bH = (this.state.i ^ this.state.bH);
    this.state.t = (this.state.t ^ this.state.l);
    this.state.bv = (this.state.t ^ this.state.bv);
    this.state.t = (this.state.bi | this.state.P);
    this.state.t = (this.state.l & ~this.state.t);
    this.state.t = (this.state.cg ^ this.state.t);
    this.state.t = (this.state.t & ~this.state.bE);
    this.state.t = (this.state.aH ^ this.state.t);
    this.state.aS = (this.state.bC & ~this.state.aS);
    this.state.aS = (this.state.aU ^ this.state.aS);
    this.state.aS = (this.state.aS & ~this.state.E);
    this.state.aU = (this.state.aP ^ this.state.bC);
    this.state.cc = (this.state.aU ^ this.state.cc);
    this.state.cc = (this.state.cF | this.state.cc);
    // aH = (be & bC) ^ (aP & bC) is bC & (aP ^ be), which is then ORed with K. Because (be & ~cg)
    // ^ cg equals be | cg, i becomes (be | cg) & ~cF.
    this.state.aH = (this.state.be & this.state.bC);
    this.state.cg = (this.state.aP & this.state.bC);
    this.state.aH = (this.state.cg ^ this.state.aH);
    this.state.aH = (this.state.K | this.state.aH);
    this.state.i = (this.state.be & ~this.state.cg);
    this.state.i = (this.state.cg ^ this.state.i);
    this.state.i = (this.state.i & ~this.state.cF);
    this.state.bX = (this.state.be & ~this.state.cg);
    this.state.bX = (this.state.W ^ this.state.bX);
    this.state.bX = (this.state.bX & ~this.state.K);
    this.state.bD = (this.state.be & ~this.state.cg);
    this.state.bD = (this.state.bC ^ this.state.bD);
    this.state.bX = (this.state.bD ^ this.state.bX);
    this.state.d = (this.state.bX ^ this.state.d);
    this.state.d = (this.state.bK | this.state.d);
    this.state.bX = (this.state.be & this.state.cg);
    this.state.bX = (this.state.W ^ this.state.bX);
    this.state.bX = (this.state.bX & ~this.state.K);
    this.state.bD = (this.state.bC & ~this.state.cg);
    this.state.bD = (this.state.be & ~this.state.bD);
    this.state.bU = (this.state.be & this.state.cg);
    this.state.bU = (this.state.K | this.state.bU);
    this.state.bU = (this.state.aU ^ this.state.bU);
    this.state.i = (this.state.bU ^ this.state.i);
    this.state.d = (this.state.i ^ this.state.d);
    // bn takes d folded in and keys the next run through bn & y and bn & ~y. Where bn is 0 those
    // terms vanish; for example aU = aF ^ (bn & cm) is then just aF. Here cm still holds aF & ~aT.
    this.state.bn = (this.state.d ^ this.state.bn);
    this.state.aa = (this.state.bn & this.state.aa);
    this.state.aa = (this.state.cm ^ this.state.aa);
    this.state.aa = (this.state.ap | this.state.aa);
    // cm ^ (bn & ~cm) equals cm | bn, so d first holds cm | bn. Later cm ^ (bn & cm) equals cm &
    // ~bn, the value d takes before it is masked by ~ap.
    this.state.d = (this.state.bn & ~this.state.cm);
    this.state.d = (this.state.cm ^ this.state.d);
    this.state.i = (this.state.ap | this.state.d);
    this.state.bU = (this.state.bn & ~this.state.cm);
    this.state.aU = (this.state.bn & this.state.cm);
    this.state.aU = (this.state.aF ^ this.state.aU);
    this.state.au = (this.state.bn & this.state.au);
    this.state.au = (this.state.bv ^ this.state.au);
    this.state.bv = (this.state.bn & this.state.aT);
    this.state.bv = (this.state.aw ^ this.state.bv);
    this.state.bQ = (this.state.ap | this.state.bv);
    this.state.bw = (this.state.ap | this.state.bv);
    this.state.an = (this.state.bn & this.state.aw);
    this.state.by = (this.state.an ^ this.state.by);
    this.state.an = (this.state.bn & this.state.X);
    this.state.bN = (this.state.bn & this.state.aT);
    this.state.bN = (this.state.bN & ~this.state.ap);
    this.state.bN = (this.state.aU ^ this.state.bN);
    this.state.r = (this.state.bn & ~this.state.r);
    this.state.r = (this.state.ai ^ this.state.r);
    this.state.r = (this.state.cf & this.state.r);
    this.state.X = (this.state.X ^ this.state.bn);
    this.state.X = (this.state.ap | this.state.X);
    this.state.X = (this.state.d ^ this.state.X);
    this.state.d = (this.state.bn & this.state.cm);
    this.state.d = (this.state.cm ^ this.state.d);
    this.state.d = (this.state.d & ~this.state.ap);
    this.state.ai = (this.state.ap & ~this.state.bn);
    this.state.cm = (this.state.bn & this.state.cm);
    this.state.cm = (this.state.aT ^ this.state.cm);
    this.state.cm = (this.state.ap | this.state.cm);
    this.state.aU = (this.state.bn & ~this.state.aT);
    this.state.aU = (this.state.aF ^ this.state.aU);
    this.state.aM = (this.state.aU & this.state.ap);
    this.state.aM = (this.state.bv ^ this.state.aM);
    this.state.bw = (this.state.aU ^ this.state.bw);
    this.state.ch = (this.state.bn & this.state.ch);
    this.state.ch = (this.state.bO ^ this.state.ch);
    this.state.bQ = (this.state.ch ^ this.state.bQ);
    this.state.ch = (this.state.bn & ~this.state.aF);
    this.state.ch = (this.state.aT ^ this.state.ch);
    this.state.cm = (this.state.ch ^ this.state.cm);
    this.state.ce = (this.state.bn & ~this.state.ce);
    this.state.ce = (this.state.t ^ this.state.ce);
    this.state.ch = (this.state.bn & ~this.state.aT);
    this.state.ch = (this.state.bO ^ this.state.ch);
    this.state.cB = (this.state.bn & ~this.state.cB);
    this.state.cB = (this.state.bk ^ this.state.cB);
    this.state.r = (this.state.cB ^ this.state.r);
    this.state.o = (this.state.r ^ this.state.o);
    this.state.r = (this.state.bn & ~this.state.aw);
    this.state.r = (this.state.cz ^ this.state.r);
    this.state.r = (this.state.ap | this.state.r);
    this.state.r = (this.state.ch ^ this.state.r);
    this.state.ch = (this.state.bn & this.state.aT);
    this.state.ch = (this.state.aT ^ this.state.ch);
    this.state.i = (this.state.ch ^ this.state.i);
    this.state.cl = (this.state.cl | this.state.bn);
    this.state.cl = (this.state.t ^ this.state.cl);
    this.state.bH = (this.state.bn & ~this.state.bH);
    this.state.bH = (this.state.bI ^ this.state.bH);
    this.state.bH = (this.state.bH & this.state.cf);
    this.state.bH = (this.state.au ^ this.state.bH);
    // bb takes bH folded in, where bH is au ^ (cf & (bI ^ (bn & ~bH))). Where cf is 0, bb changes
    // by au alone.
    this.state.bb = (this.state.bH ^ this.state.bb);
    this.state.S = (this.state.bn & this.state.S);
    this.state.S = (this.state.bY ^ this.state.S);
    this.state.S = (this.state.cf & ~this.state.S);
    this.state.S = (this.state.ce ^ this.state.S);
    this.state.S = (this.state.S ^ this.state.ay);
    // S, with ay folded in, is not assigned again, and ce is set to its complement, so on return
    // each ce bit is the inverse of the matching S bit: an S bit of 1 leaves a ce bit of 0. The
    // pairs cl and bs, cs and bu, aE and am, and cw and aI are left in the same relation below.
    this.state.ce = (~this.state.S);
    this.state.bs = (this.state.bn & ~this.state.bs);
    this.state.bs = (this.state.cx ^ this.state.bs);
    this.state.bs = (this.state.cf & ~this.state.bs);
    this.state.bs = (this.state.cl ^ this.state.bs);
    // bs takes K folded in while K still holds its entry value, since K is rebuilt only further
    // down.
    this.state.bs = (this.state.bs ^ this.state.K);
    this.state.cl = (~this.state.bs);
    this.state.aw = (this.state.aw ^ this.state.bn);
    this.state.aa = (this.state.aw ^ this.state.aa);
    this.state.bR = (this.state.bC & this.state.bR);
    this.state.bR = (this.state.cF ^ this.state.bR);
    this.state.bL = (this.state.bR ^ this.state.bL);
    this.state.bL = (this.state.M | this.state.bL);
    this.state.bR = (this.state.be & this.state.bC);
    this.state.bR = (this.state.bC ^ this.state.bR);
    this.state.bR = (this.state.bR & ~this.state.K);
    this.state.bR = (this.state.aP ^ this.state.bR);
    this.state.bR = (this.state.cF | this.state.bR);
    this.state.aw = (this.state.be & ~this.state.bC);
    this.state.aw = (this.state.aw & ~this.state.K);
    // The el field a was read earlier in a ^ bC and is only now replaced by B ^ (bC & ~a). B is
    // read again for aA before it is overwritten in the D block, so that later read still sees its
    // entry value.
    this.state.a = (this.state.bC & ~this.state.a);
    this.state.a = (this.state.B ^ this.state.a);
    this.state.ck = (this.state.a ^ this.state.ck);
    this.state.bL = (this.state.ck ^ this.state.bL);
    // Z takes bL folded in, where bL is (ck ^ a) ^ (M | (bR ^ bL)). Wherever M is 1 that term is
    // 1, so Z changes there by the inverse of ck ^ a. bL and ck are then both reset to Z & ~ae.
    this.state.Z = (this.state.bL ^ this.state.Z);
    this.state.bL = (this.state.Z & ~this.state.ae);
    this.state.ck = (this.state.Z & ~this.state.ae);
    this.state.av = (this.state.bC & ~this.state.av);
    this.state.av = (this.state.ba ^ this.state.av);
    this.state.av = (this.state.av & ~this.state.E);
    this.state.bA = (this.state.bC & ~this.state.bA);
    this.state.bA = (this.state.af ^ this.state.bA);
    this.state.aS = (this.state.bA ^ this.state.aS);
    this.state.aS = (this.state.aS & ~this.state.M);
    this.state.aS = (this.state.cC ^ this.state.aS);
    // ad takes aS folded in and selects in four steps: cs, am, cw and aV each become a partner
    // word XORed with ad & y or ad & ~y, and these then update bu, am, aI and k. Where ad is 0 the
    // ad term drops out.
    this.state.ad = (this.state.aS ^ this.state.ad);
    this.state.cs = (this.state.ad & ~this.state.cs);
    this.state.cs = (this.state.cA ^ this.state.cs);
    this.state.bu = (this.state.cs ^ this.state.bu);
    this.state.cs = (~this.state.bu);
    this.state.am = (this.state.ad & this.state.am);
    this.state.am = (this.state.aE ^ this.state.am);
    this.state.am = (this.state.am ^ this.state.cF);
    this.state.aE = (~this.state.am);
    this.state.cw = (this.state.ad & ~this.state.cw);
    this.state.cw = (this.state.bh ^ this.state.cw);
    this.state.aI = (this.state.cw ^ this.state.aI);
    this.state.cw = (~this.state.aI);
    this.state.aV = (this.state.ad & this.state.aV);
    this.state.aV = (this.state.bM ^ this.state.aV);
    this.state.k = (this.state.aV ^ this.state.k);
    // aV = bC ^ be is folded into aH. aV is then reused as aP | bC for bM, cg and s, and cg passes
    // through several scratch values before bR is formed.
    this.state.aV = (this.state.bC ^ this.state.be);
    this.state.aH = (this.state.aV ^ this.state.aH);
    this.state.aV = (this.state.aP | this.state.bC);
    this.state.bM = (this.state.be & ~this.state.aV);
    this.state.bM = (this.state.cg ^ this.state.bM);
    this.state.cg = (this.state.be & this.state.aV);
    this.state.cg = (this.state.aV ^ this.state.cg);
    this.state.cg = (this.state.K | this.state.cg);
    this.state.cg = (this.state.bM ^ this.state.cg);
    this.state.s = (this.state.aV ^ this.state.s);
    this.state.s = (this.state.s & ~this.state.cF);
    this.state.s = (this.state.cg ^ this.state.s);
    this.state.cg = (this.state.be & ~this.state.aV);
    this.state.cg = (this.state.aP ^ this.state.cg);
    this.state.cg = (this.state.cg & ~this.state.K);
    this.state.cg = (this.state.cy ^ this.state.cg);
    this.state.cc = (this.state.cg ^ this.state.cc);
    this.state.cg = (this.state.be & ~this.state.aV);
    this.state.cg = (this.state.W ^ this.state.cg);
    this.state.cg = (this.state.cg & this.state.K);
    this.state.cg = (this.state.aP ^ this.state.cg);
    this.state.bR = (this.state.cg ^ this.state.bR);
    this.state.bR = (this.state.bR | this.state.bK);
    this.state.bR = (this.state.s ^ this.state.bR);
    // f takes bR folded in and is not assigned again. Several names receive the same split of the
    // new f: cC and af are both aG | (f ^ v); bA and ba are both (f ^ v) & ~aG; a, aS and aK start
    // as Z & f; and cx, bI and t start as Z & ~f.
    this.state.f = (this.state.bR ^ this.state.f);
    this.state.bR = (this.state.f & ~this.state.aG);
    // s = f & ~ae, so f & ~s equals f & ae, and cg becomes Z & ~(f & ae). cy and bM both start as
    // Z & s.
    this.state.s = (this.state.f & ~this.state.ae);
    this.state.cg = (this.state.f & ~this.state.s);
    this.state.cg = (this.state.Z & ~this.state.cg);
    this.state.ck = (this.state.s ^ this.state.ck);
    this.state.W = (this.state.s ^ this.state.Z);
    this.state.cy = (this.state.Z & this.state.s);
    this.state.bM = (this.state.Z & this.state.s);
    this.state.bh = (this.state.f & ~this.state.aG);
    this.state.bh = (this.state.v ^ this.state.bh);
    this.state.cA = (this.state.f & ~this.state.v);
    this.state.aS = (this.state.f ^ this.state.v);
    this.state.cC = (this.state.aG | this.state.aS);
    this.state.bA = (this.state.aS & ~this.state.aG);
    this.state.af = (this.state.aG | this.state.aS);
    this.state.ba = (this.state.aS & ~this.state.aG);
    this.state.a = (this.state.Z & this.state.f);
    this.state.cx = (this.state.Z & ~this.state.f);
    this.state.bY = (this.state.aG | this.state.f);
    this.state.bY = (this.state.aS ^ this.state.bY);
    // (v | f) & ~v equals f & ~v, so aS here holds f & ~v, and bH ends as (f & ~v) ^ (aG | v | f).
    this.state.aS = (this.state.v | this.state.f);
    this.state.bH = (this.state.aG | this.state.aS);
    this.state.aS = (this.state.aS & ~this.state.v);
    this.state.au = (this.state.aG | this.state.aS);
    this.state.bH = (this.state.aS ^ this.state.bH);
    this.state.aS = (this.state.Z & this.state.f);
    this.state.bI = (this.state.Z & ~this.state.f);
    this.state.t = (this.state.ae | this.state.f);
    this.state.ch = (this.state.t ^ this.state.Z);
    this.state.cz = (this.state.Z & ~this.state.t);
    this.state.cz = (this.state.ae ^ this.state.cz);
    this.state.cB = (this.state.Z & ~this.state.t);
    this.state.bL = (this.state.t ^ this.state.bL);
    this.state.bL = (this.state.aT & ~this.state.bL);
    this.state.t = (this.state.Z & ~this.state.f);
    this.state.t = (this.state.s ^ this.state.t);
    // bk = f & v makes bO = v & ~f. Later bk becomes ae & ~f, so bv = bk | f equals ae | f, and aJ
    // briefly holds ae ^ f before it becomes v & ~f.
    this.state.bk = (this.state.f & this.state.v);
    this.state.bO = (this.state.v & ~this.state.bk);
    this.state.cC = (this.state.bO ^ this.state.cC);
    this.state.ba = (this.state.bO ^ this.state.ba);
    this.state.aU = (this.state.aG | this.state.bO);
    this.state.aU = (this.state.bO ^ this.state.aU);
    this.state.bJ = (this.state.bk ^ this.state.bJ);
    this.state.bk = (this.state.ae & ~this.state.f);
    this.state.bO = (this.state.Z & ~this.state.bk);
    this.state.cg = (this.state.bk ^ this.state.cg);
    this.state.aS = (this.state.bk ^ this.state.aS);
    this.state.bM = (this.state.bk ^ this.state.bM);
    this.state.bv = (this.state.bk | this.state.f);
    this.state.cy = (this.state.bv ^ this.state.cy);
    this.state.bO = (this.state.bv ^ this.state.bO);
    this.state.bO = (this.state.aT & this.state.bO);
    this.state.bv = (this.state.Z & ~this.state.bk);
    this.state.bv = (this.state.bk ^ this.state.bv);
    this.state.as = (this.state.Z & this.state.bk);
    this.state.as = (this.state.s ^ this.state.as);
    this.state.bI = (this.state.bk ^ this.state.bI);
    this.state.cb = (this.state.bk ^ this.state.Z);
    this.state.aK = (this.state.Z & this.state.f);
    this.state.aK = (this.state.ae ^ this.state.aK);
    this.state.aJ = (this.state.ae ^ this.state.f);
    this.state.R = (this.state.Z & this.state.aJ);
    this.state.R = (this.state.ae ^ this.state.R);
    this.state.aO = (this.state.aJ ^ this.state.Z);
    this.state.cx = (this.state.aJ ^ this.state.cx);
    this.state.aJ = (this.state.v & ~this.state.f);
    this.state.bR = (this.state.aJ ^ this.state.bR);
    this.state.ar = (this.state.f ^ this.state.aG);
    // aV was aP | bC, so masking off bC leaves aP & ~bC. K is then rebuilt from its entry value
    // and other words, and folded into bl.
    this.state.aV = (this.state.aV & ~this.state.bC);
    this.state.K = (this.state.K | this.state.aV);
    this.state.K = (this.state.bD ^ this.state.K);
    this.state.K = (this.state.K & ~this.state.cF);
    this.state.bD = (this.state.be & ~this.state.bC);
    this.state.bD = (this.state.bC ^ this.state.bD);
    this.state.bX = (this.state.bD ^ this.state.bX);
    this.state.K = (this.state.bX ^ this.state.K);
    this.state.K = (this.state.K & ~this.state.bK);
    this.state.K = (this.state.cc ^ this.state.K);
    this.state.bl = (this.state.K ^ this.state.bl);
    // K, bD, bf and the first J value all equal aL & ~bl, bX and bo both equal bl | aL, and cc
    // holds aL ^ bl. Since aL ^ (aL & ~bl) equals aL & bl, J ends as bE & ~(bi & aL & bl).
    this.state.K = (this.state.aL & ~this.state.bl);
    this.state.cc = (this.state.aL ^ this.state.bl);
    this.state.bX = (this.state.bl | this.state.aL);
    this.state.bD = (this.state.aL & ~this.state.bl);
    this.state.bo = (this.state.bl | this.state.aL);
    this.state.bf = (this.state.aL & ~this.state.bl);
    this.state.J = (this.state.aL & ~this.state.bl);
    this.state.J = (this.state.aL ^ this.state.J);
    this.state.J = (this.state.J & this.state.bi);
    this.state.J = (this.state.bE & ~this.state.J);
    this.state.aA = (this.state.bC & ~this.state.aA);
    this.state.aA = (this.state.B ^ this.state.aA);
    this.state.av = (this.state.aA ^ this.state.av);
    this.state.av = (this.state.av | this.state.M);
    this.state.av = (this.state.ca ^ this.state.av);
    // D takes av folded in and is not assigned again. In the steps that follow, most results take
    // the form partner ^ (ab & y) or partner ^ (ab & ~y), so where ab is 0 the result is the
    // partner word alone.
    this.state.D = (this.state.av ^ this.state.D);
    this.state.av = (this.state.at & ~this.state.D);
    this.state.av = (this.state.L ^ this.state.av);
    this.state.av = (this.state.T | this.state.av);
    // (cq & ~D) ^ cq equals cq & D. Further down, (D | L) ^ L equals D & ~L and (h & ~D) ^ h
    // equals h & D.
    this.state.ca = (this.state.cq & ~this.state.D);
    this.state.ca = (this.state.cq ^ this.state.ca);
    this.state.aA = (this.state.ca & ~this.state.T);
    this.state.cA = (this.state.cA & this.state.D);
    this.state.cA = (this.state.aU ^ this.state.cA);
    this.state.cA = (this.state.L & this.state.cA);
    this.state.B = (this.state.D | this.state.at);
    this.state.B = (this.state.h ^ this.state.B);
    this.state.B = (this.state.T & ~this.state.B);
    this.state.bA = (this.state.D & ~this.state.bA);
    this.state.bA = (this.state.bH ^ this.state.bA);
    this.state.bH = (this.state.aX & ~this.state.D);
    this.state.bV = (this.state.D | this.state.L);
    this.state.bV = (this.state.L ^ this.state.bV);
    this.state.aA = (this.state.bV ^ this.state.aA);
    this.state.bS = (this.state.bV ^ this.state.bS);
    this.state.bS = (this.state.ab & ~this.state.bS);
    this.state.bS = (this.state.aA ^ this.state.bS);
    this.state.bV = (this.state.bV & ~this.state.T);
    this.state.aA = (this.state.D | this.state.h);
    this.state.bg = (this.state.T & ~this.state.aA);
    this.state.bg = (this.state.aX ^ this.state.bg);
    this.state.bg = (this.state.ab & this.state.bg);
    this.state.n = (this.state.T & ~this.state.aA);
    this.state.n = (this.state.bH ^ this.state.n);
    this.state.bg = (this.state.n ^ this.state.bg);
    this.state.aA = (this.state.T & ~this.state.aA);
    this.state.aA = (this.state.L ^ this.state.aA);
    this.state.aA = (this.state.ab & ~this.state.aA);
    this.state.aq = (this.state.D | this.state.aq);
    this.state.aq = (this.state.at ^ this.state.aq);
    this.state.bx = (this.state.aq ^ this.state.bx);
    this.state.aA = (this.state.bx ^ this.state.aA);
    this.state.bx = (this.state.ct ^ this.state.D);
    this.state.bV = (this.state.bx ^ this.state.bV);
    this.state.cC = (this.state.cC & ~this.state.D);
    this.state.cC = (this.state.aU ^ this.state.cC);
    this.state.cC = (this.state.L & ~this.state.cC);
    this.state.aU = (this.state.aQ & ~this.state.D);
    this.state.aU = (this.state.cq ^ this.state.aU);
    this.state.aY = (this.state.aU ^ this.state.aY);
    this.state.aY = (this.state.ab & this.state.aY);
    this.state.av = (this.state.aU ^ this.state.av);
    this.state.aQ = (this.state.aQ & ~this.state.D);
    this.state.aQ = (this.state.T & ~this.state.aQ);
    this.state.aQ = (this.state.bx ^ this.state.aQ);
    this.state.bh = (this.state.D & this.state.bh);
    this.state.bh = (this.state.ar ^ this.state.bh);
    this.state.ar = (this.state.T | this.state.D);
    this.state.aY = (this.state.ar ^ this.state.aY);
    this.state.af = (this.state.D | this.state.af);
    this.state.af = (this.state.aJ ^ this.state.af);
    this.state.af = (this.state.L & this.state.af);
    this.state.af = (this.state.bh ^ this.state.af);
    this.state.aJ = (this.state.D & this.state.aJ);
    this.state.aJ = (this.state.au ^ this.state.aJ);
    this.state.aJ = (this.state.L & ~this.state.aJ);
    this.state.aJ = (this.state.bA ^ this.state.aJ);
    this.state.bA = (this.state.cq & ~this.state.D);
    this.state.bA = (this.state.ct ^ this.state.bA);
    this.state.bA = (this.state.bA & ~this.state.T);
    this.state.bA = (this.state.ca ^ this.state.bA);
    this.state.bA = (this.state.ab & ~this.state.bA);
    this.state.bR = (this.state.D & this.state.bR);
    this.state.bR = (this.state.bY ^ this.state.bR);
    this.state.cC = (this.state.bR ^ this.state.cC);
    this.state.ba = (this.state.D & ~this.state.ba);
    this.state.ba = (this.state.bJ ^ this.state.ba);
    this.state.cA = (this.state.ba ^ this.state.cA);
    this.state.ba = (this.state.at & ~this.state.D);
    this.state.ba = (this.state.aX ^ this.state.ba);
    this.state.ba = (this.state.ba & ~this.state.T);
    this.state.ba = (this.state.bx ^ this.state.ba);
    this.state.bA = (this.state.ba ^ this.state.bA);
    this.state.ct = (this.state.D | this.state.ct);
    this.state.ct = (this.state.at ^ this.state.ct);
    this.state.B = (this.state.ct ^ this.state.B);
    this.state.B = (this.state.ab & ~this.state.B);
    this.state.B = (this.state.bV ^ this.state.B);
    this.state.bV = (this.state.h & ~this.state.D);
    this.state.bV = (this.state.h ^ this.state.bV);
    this.state.bV = (this.state.bV & ~this.state.T);
    this.state.bV = (this.state.D ^ this.state.bV);
    this.state.bV = (this.state.ab & this.state.bV);
    this.state.bV = (this.state.av ^ this.state.bV);
    this.state.cq = (this.state.cq & ~this.state.D);
    this.state.cq = (this.state.cq & this.state.T);
    this.state.cq = (this.state.ab & ~this.state.cq);
    this.state.cq = (this.state.aQ ^ this.state.cq);
    // aQ is reused as be & aP & ~bC. It feeds both cD and aw through cF | (aQ ^ x).
    this.state.aQ = (this.state.aP & ~this.state.bC);
    this.state.aQ = (this.state.be & this.state.aQ);
    this.state.cD = (this.state.aQ ^ this.state.cD);
    this.state.cD = (this.state.cF | this.state.cD);
    this.state.cD = (this.state.aV ^ this.state.cD);
    // cD is masked by ~bK before aw is XORed in, so where bK is 1, x changes by aw alone, with aw
    // = aH ^ (cF | (aQ ^ aw)).
    this.state.cD = (this.state.cD & ~this.state.bK);
    this.state.aw = (this.state.aQ ^ this.state.aw);
    this.state.aw = (this.state.cF | this.state.aw);
    this.state.aw = (this.state.aH ^ this.state.aw);
    this.state.cD = (this.state.aw ^ this.state.cD);
    this.state.x = (this.state.cD ^ this.state.x);
    // aN is rewritten last, after every read of it in this method, so those reads all see the bY ^
    // f value set earlier. The new H & ~aN is read by the next call before aN is reset again.
    this.state.aN = (this.state.H & ~this.state.aN);
  }
}
