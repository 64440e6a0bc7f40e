/*
 * Declares a visitor with one enter and one leave method for each node class it lists, matching
 * the enter and leave hooks that IRVisitable gives each node. Every method returns void, so a
 * visitor keeps any results in its own fields and cannot use a return value to stop or prune a
 * walk. The methods are overloads on the argument type, so Java picks one from the static type of
 * the argument at the call site. There is no overload taking IRNode or IRVisitable, so passing a
 * value typed only as one of those does not compile.
 */
package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

/**
 * A class implementing this interface must define every method, even for node types it ignores,
 * where an empty body serves; adding a node class means adding a pair here and to every
 * implementation.
 */
public interface IRVisitor {
  /**
   * MMath heads the list; it shares a prefix with MMatrix further down, so check the parameter
   * type when editing either pair.
   */
  public void enter(MMath uelem);
  /**
   * Each leave overload mirrors its enter overload; keeping the two adjacent makes a missing half
   * easy to spot.
   */
  public void leave(MMath uelem);

  /**
   * MMi and MMin, further down, are distinct parameter types, so their overloads never stand in
   * for each other.
   */
  public void enter(MMi uelem);
  public void leave(MMi uelem);

  public void enter(MMalignmark uelem);
  public void leave(MMalignmark uelem);

  public void enter(MMn uelem);
  public void leave(MMn uelem);

  public void enter(MMo uelem);
  public void leave(MMo uelem);

  public void enter(MMtext uelem);
  public void leave(MMtext uelem);

  public void enter(MMs uelem);
  public void leave(MMs uelem);

  public void enter(MMspace uelem);
  public void leave(MMspace uelem);

  public void enter(MMrow uelem);
  public void leave(MMrow uelem);

  public void enter(MMprescripts uelem);
  public void leave(MMprescripts uelem);

  /**
   * MNone, MNot, MNotin, MNotsubset and MNotprsubset each have their own pair; handling one of
   * them gives a visitor nothing for the others.
   */
  public void enter(MNone uelem);
  public void leave(MNone uelem);

  public void enter(MMfrac uelem);
  public void leave(MMfrac uelem);

  public void enter(MMsqrt uelem);
  public void leave(MMsqrt uelem);

  /**
   * MMroot here and MRoot near the end are different parameter types with their own pairs, so a
   * change to one leaves the other untouched.
   */
  public void enter(MMroot uelem);
  public void leave(MMroot uelem);

  public void enter(MMstyle uelem);
  public void leave(MMstyle uelem);

  public void enter(MMerror uelem);
  public void leave(MMerror uelem);

  public void enter(MMpadded uelem);
  public void leave(MMpadded uelem);

  public void enter(MMphantom uelem);
  public void leave(MMphantom uelem);

  public void enter(MMfenced uelem);
  public void leave(MMfenced uelem);

  public void enter(MMsub uelem);
  public void leave(MMsub uelem);

  public void enter(MMsup uelem);
  public void leave(MMsup uelem);

  /**
   * Java picks the most specific overload, so a call with an MMsubsup argument reaches this pair
   * rather than the MMsub or MMsup methods.
   */
  public void enter(MMsubsup uelem);
  public void leave(MMsubsup uelem);

  public void enter(MMunder uelem);
  public void leave(MMunder uelem);

  public void enter(MMover uelem);
  public void leave(MMover uelem);

  /**
   * Likewise, an MMunderover argument selects this pair, not the MMunder or MMover overloads
   * above.
   */
  public void enter(MMunderover uelem);
  public void leave(MMunderover uelem);

  public void enter(MMmultiscripts uelem);
  public void leave(MMmultiscripts uelem);

  public void enter(MMtable uelem);
  public void leave(MMtable uelem);

  public void enter(MMtr uelem);
  public void leave(MMtr uelem);

  public void enter(MMtd uelem);
  public void leave(MMtd uelem);

  public void enter(MMaligngroup uelem);
  public void leave(MMaligngroup uelem);

  public void enter(MMaction uelem);
  public void leave(MMaction uelem);

  public void enter(MCi uelem);
  public void leave(MCi uelem);

  public void enter(MCn uelem);
  public void leave(MCn uelem);

  public void enter(MSep uelem);
  public void leave(MSep uelem);

  public void enter(MApply uelem);
  public void leave(MApply uelem);

  public void enter(MReln uelem);
  public void leave(MReln uelem);

  public void enter(MLambda uelem);
  public void leave(MLambda uelem);

  public void enter(MCondition uelem);
  public void leave(MCondition uelem);

  public void enter(MDeclare uelem);
  public void leave(MDeclare uelem);

  public void enter(MSemantics uelem);
  public void leave(MSemantics uelem);

  public void enter(MAnnotation uelem);
  public void leave(MAnnotation uelem);

  public void enter(MAnnotationXml uelem);
  public void leave(MAnnotationXml uelem);

  public void enter(MInterval uelem);
  public void leave(MInterval uelem);

  public void enter(MList uelem);
  public void leave(MList uelem);

  public void enter(MMatrix uelem);
  public void leave(MMatrix uelem);

  public void enter(MMatrixrow uelem);
  public void leave(MMatrixrow uelem);

  public void enter(MSet uelem);
  public void leave(MSet uelem);

  public void enter(MVector uelem);
  public void leave(MVector uelem);

  public void enter(MLowlimit uelem);
  public void leave(MLowlimit uelem);

  public void enter(MUplimit uelem);
  public void leave(MUplimit uelem);

  public void enter(MBvar uelem);
  public void leave(MBvar uelem);

  public void enter(MDegree uelem);
  public void leave(MDegree uelem);

  public void enter(MLogbase uelem);
  public void leave(MLogbase uelem);

  /**
   * The order in which these pairs are declared has no effect on which overload a call reaches;
   * only the argument's static type does.
   */
  public void enter(MInverse uelem);
  public void leave(MInverse uelem);

  public void enter(MIdent uelem);
  public void leave(MIdent uelem);

  public void enter(MAbs uelem);
  public void leave(MAbs uelem);

  public void enter(MConjugate uelem);
  public void leave(MConjugate uelem);

  public void enter(MExp uelem);
  public void leave(MExp uelem);

  public void enter(MFactorial uelem);
  public void leave(MFactorial uelem);

  public void enter(MNot uelem);
  public void leave(MNot uelem);

  /**
   * MLn, MLog and MLogbase are three distinct parameter types, each with its own pair.
   */
  public void enter(MLn uelem);
  public void leave(MLn uelem);

  public void enter(MSin uelem);
  public void leave(MSin uelem);

  public void enter(MCos uelem);
  public void leave(MCos uelem);

  public void enter(MTan uelem);
  public void leave(MTan uelem);

  public void enter(MSec uelem);
  public void leave(MSec uelem);

  public void enter(MCsc uelem);
  public void leave(MCsc uelem);

  public void enter(MCot uelem);
  public void leave(MCot uelem);

  public void enter(MSinh uelem);
  public void leave(MSinh uelem);

  public void enter(MCosh uelem);
  public void leave(MCosh uelem);

  public void enter(MTanh uelem);
  public void leave(MTanh uelem);

  public void enter(MSech uelem);
  public void leave(MSech uelem);

  public void enter(MCsch uelem);
  public void leave(MCsch uelem);

  public void enter(MCoth uelem);
  public void leave(MCoth uelem);

  public void enter(MArcsin uelem);
  public void leave(MArcsin uelem);

  public void enter(MArccos uelem);
  public void leave(MArccos uelem);

  public void enter(MArctan uelem);
  public void leave(MArctan uelem);

  public void enter(MDeterminant uelem);
  public void leave(MDeterminant uelem);

  public void enter(MTranspose uelem);
  public void leave(MTranspose uelem);

  public void enter(MQuotient uelem);
  public void leave(MQuotient uelem);

  public void enter(MDivide uelem);
  public void leave(MDivide uelem);

  public void enter(MPower uelem);
  public void leave(MPower uelem);

  public void enter(MRem uelem);
  public void leave(MRem uelem);

  public void enter(MImplies uelem);
  public void leave(MImplies uelem);

  public void enter(MSetdiff uelem);
  public void leave(MSetdiff uelem);

  public void enter(MFn uelem);
  public void leave(MFn uelem);

  public void enter(MCompose uelem);
  public void leave(MCompose uelem);

  public void enter(MPlus uelem);
  public void leave(MPlus uelem);

  public void enter(MTimes uelem);
  public void leave(MTimes uelem);

  public void enter(MMax uelem);
  public void leave(MMax uelem);

  public void enter(MMin uelem);
  public void leave(MMin uelem);

  public void enter(MGcd uelem);
  public void leave(MGcd uelem);

  public void enter(MAnd uelem);
  public void leave(MAnd uelem);

  public void enter(MOr uelem);
  public void leave(MOr uelem);

  public void enter(MXor uelem);
  public void leave(MXor uelem);

  public void enter(MUnion uelem);
  public void leave(MUnion uelem);

  public void enter(MIntersect uelem);
  public void leave(MIntersect uelem);

  public void enter(MMean uelem);
  public void leave(MMean uelem);

  public void enter(MSdev uelem);
  public void leave(MSdev uelem);

  public void enter(MVariance uelem);
  public void leave(MVariance uelem);

  public void enter(MMedian uelem);
  public void leave(MMedian uelem);

  /**
   * MMode, MMo and MMoment are separate types; code written for one name does not cover the
   * others.
   */
  public void enter(MMode uelem);
  public void leave(MMode uelem);

  public void enter(MSelector uelem);
  public void leave(MSelector uelem);

  public void enter(MRoot uelem);
  public void leave(MRoot uelem);

  /**
   * MMinus and MMin are separate classes with separate pairs, despite the shared prefix.
   */
  public void enter(MMinus uelem);
  public void leave(MMinus uelem);

  public void enter(MLog uelem);
  public void leave(MLog uelem);

  /**
   * MInt, MIn and MIntersect are three different parameter types; choosing the wrong one in an
   * implementation changes which nodes the method receives.
   */
  public void enter(MInt uelem);
  public void leave(MInt uelem);

  public void enter(MDiff uelem);
  public void leave(MDiff uelem);

  public void enter(MPartialdiff uelem);
  public void leave(MPartialdiff uelem);

  public void enter(MSum uelem);
  public void leave(MSum uelem);

  public void enter(MProduct uelem);
  public void leave(MProduct uelem);

  public void enter(MLimit uelem);
  public void leave(MLimit uelem);

  public void enter(MMoment uelem);
  public void leave(MMoment uelem);

  public void enter(MExists uelem);
  public void leave(MExists uelem);

  public void enter(MForall uelem);
  public void leave(MForall uelem);

  public void enter(MNeq uelem);
  public void leave(MNeq uelem);

  public void enter(MIn uelem);
  public void leave(MIn uelem);

  public void enter(MNotin uelem);
  public void leave(MNotin uelem);

  public void enter(MNotsubset uelem);
  public void leave(MNotsubset uelem);

  public void enter(MNotprsubset uelem);
  public void leave(MNotprsubset uelem);

  public void enter(MTendsto uelem);
  public void leave(MTendsto uelem);

  public void enter(MEq uelem);
  public void leave(MEq uelem);

  public void enter(MLeq uelem);
  public void leave(MLeq uelem);

  public void enter(MLt uelem);
  public void leave(MLt uelem);

  public void enter(MGeq uelem);
  public void leave(MGeq uelem);

  public void enter(MGt uelem);
  public void leave(MGt uelem);

  public void enter(MSubset uelem);
  public void leave(MSubset uelem);

  public void enter(MPrsubset uelem);
  public void leave(MPrsubset uelem);

  /**
   * RString is the only listed class without the M prefix; its pair lets one visitor handle those
   * nodes alongside the element classes.
   */
  public void enter(RString uelem);
  public void leave(RString uelem);
}
