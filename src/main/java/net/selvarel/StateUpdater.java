/*
 * Rewrites the word fields of the held CipherState in place through a fixed, branch-free sequence
 * of a thousand assignments, each combining two fields with XOR, AND, AND-NOT or OR. With only
 * these operators, every bit position of a result depends only on the same bit position of the
 * inputs, so the words act like many copies of one Boolean circuit run side by side. Most fields
 * serve both as lasting values and as scratch words reused once their old value is read, so
 * statement order is part of the result. Calling transform again applies the network to the
 * already updated words.
 */
package net.selvarel;

/**
 * Applies one fixed sequence of bitwise operations to the words of a shared {@link CipherState}.
 */

final class StateUpdater implements BlockTransform
{
	/**
	 * State updater constructor
	 * 
	 * @param cipherState the state this updater works on
	 */
	
	StateUpdater(CipherState cipherState)
	{
		// Only the reference is kept, so this updater and any other holder of the same CipherState
		// see each other's writes; a null argument is accepted here but makes the first field
		// access in transform throw a NullPointerException.
		this.state = cipherState;
	}
	
	/*
	 * Updates the shared state in place; the input and output arrays are not used.
	 */
	
	/* (non-Javadoc)
	 * @see net.selvarel.BlockTransform#transform(byte[], byte[])
	 */
	
	@Override
	public final void transform(byte[] input, byte[] output)
	{
		// The XOR of wire48 into wire162 lives for one statement: it is folded into wire30 next,
		// and wire162 is then reused for wire30 AND wire46. wire48 must keep its incoming value
		// until it is XORed into the wire104 chain below, before it is rewritten as wire26 XOR
		// wire11.
		this.state.wire162 = this.state.wire48 ^ this.state.wire162;
		this.state.wire30 = this.state.wire162 ^ this.state.wire30;
		this.state.wire162 = this.state.wire30 & this.state.wire46;
		// wire162 and wire67 get the same AND, and wire101 and wire131 the same AND-NOT, because
		// each copy is changed differently later: wire162 gains wire38 AND wire46, wire67 gains
		// wire46 AND NOT wire38, wire101 gains wire38 OR wire46, and wire131 gains wire38. With
		// wire30 = 1100 and wire46 = 1010 the AND is 1000 and the AND-NOT is 0100.
		this.state.wire67 = this.state.wire30 & this.state.wire46;
		this.state.wire101 = this.state.wire30 & ~this.state.wire46;
		this.state.wire131 = this.state.wire30 & ~this.state.wire46;
		// wire111 holds wire96 AND wire115 for three uses: it gates wire134 into the wire104
		// chain, is XORed into wire146, and after losing its wire89 bits feeds wire13, so it must
		// not be rewritten before the last of these.
		this.state.wire111 = this.state.wire96 & this.state.wire115;
		this.state.wire104 = this.state.wire111 & this.state.wire134;
		// wire104 accumulates mixes of wire102, wire22, wire116, the incoming wire63 and wire48,
		// and the chain ends in an XOR into wire26; wire26 drives the whole group below, so it
		// must be final before wire104 is reused for wire26 AND wire11.
		this.state.wire104 = this.state.wire102 ^ this.state.wire104;
		this.state.wire104 = this.state.wire104 & ~this.state.wire22;
		this.state.wire104 = this.state.wire116 ^ this.state.wire104;
		this.state.wire104 = this.state.wire63 | this.state.wire104;
		this.state.wire104 = this.state.wire48 ^ this.state.wire104;
		this.state.wire26 = this.state.wire104 ^ this.state.wire26;
		// The next assignments derive two-input functions of wire26 and wire11, some widened by OR
		// with wire34. With wire11 = 1100 and wire26 = 1010: wire104 = 1000, wire48 = 0110,
		// wire102 = 1110, wire125 = 0010, wire143 = 1110 and wire80 = 0100, and wire58 = wire11
		// AND NOT wire80 = 1000, so wire143 equals wire11 OR wire26 and wire58 equals wire11 AND
		// wire26.
		this.state.wire104 = this.state.wire26 & this.state.wire11;
		this.state.wire48 = this.state.wire26 ^ this.state.wire11;
		this.state.wire116 = this.state.wire34 | this.state.wire48;
		this.state.wire102 = this.state.wire11 | this.state.wire26;
		this.state.wire125 = this.state.wire26 & ~this.state.wire11;
		this.state.wire143 = this.state.wire11 | this.state.wire125;
		this.state.wire80 = this.state.wire11 & ~this.state.wire26;
		this.state.wire161 = this.state.wire34 | this.state.wire80;
		this.state.wire58 = this.state.wire11 & ~this.state.wire80;
		this.state.wire126 = this.state.wire34 | this.state.wire58;
		// wire111 is still wire96 AND wire115 here; it is XORed through wire146 and wire148 into
		// wire106, and wire106 is read by the wire151 step below before being overwritten with
		// wire135 AND wire40.
		this.state.wire146 = this.state.wire111 ^ this.state.wire146;
		this.state.wire148 = this.state.wire146 ^ this.state.wire148;
		this.state.wire106 = this.state.wire148 ^ this.state.wire106;
		// wire111 is masked by the incoming wire89, which is only changed far below by an XOR with
		// wire80, and then XORed with wire13; the old wire13 is consumed here before being reused
		// for wire134 AND NOT wire111.
		this.state.wire111 = this.state.wire111 & ~this.state.wire89;
		this.state.wire111 = this.state.wire13 ^ this.state.wire111;
		// wire13, gated by the new wire111, is XORed through wire157, wire97 and wire64 into
		// wire7; wire7 later acts as the mask in several AND and AND-NOT steps of the wire36
		// group, so it has to be updated before that group.
		this.state.wire13 = this.state.wire134 & ~this.state.wire111;
		this.state.wire13 = this.state.wire157 ^ this.state.wire13;
		this.state.wire97 = this.state.wire13 ^ this.state.wire97;
		this.state.wire64 = this.state.wire97 ^ this.state.wire64;
		this.state.wire7 = this.state.wire64 ^ this.state.wire7;
		// wire151 collects wire111, an OR with the incoming wire63 and the chained wire106, and is
		// then XORed into wire40; the old wire63 is read here and in the first wire104 chain,
		// before wire63 itself gains the wire72 term further down.
		this.state.wire151 = this.state.wire111 ^ this.state.wire151;
		this.state.wire151 = this.state.wire63 | this.state.wire151;
		this.state.wire151 = this.state.wire106 ^ this.state.wire151;
		this.state.wire40 = this.state.wire151 ^ this.state.wire40;
		// wire151 and wire106 get the same value wire135 AND wire40, and wire111 and wire64 the
		// same wire135 AND NOT wire40. The copies diverge later: wire151 gains wire32 AND NOT
		// wire40, wire106 and wire64 gain wire32 XOR wire40, wire64 also wire149, and wire111
		// gains wire32 OR wire40.
		this.state.wire151 = this.state.wire135 & this.state.wire40;
		this.state.wire106 = this.state.wire135 & this.state.wire40;
		this.state.wire111 = this.state.wire135 & ~this.state.wire40;
		this.state.wire64 = this.state.wire135 & ~this.state.wire40;
		// wire73 is XORed into wire153 and on into wire27 while both still hold incoming values;
		// wire73 is reused below for a wire18 term.
		this.state.wire153 = this.state.wire73 ^ this.state.wire153;
		this.state.wire27 = this.state.wire153 ^ this.state.wire27;
		// The OR followed by an XOR with the same wire44 clears from wire6 every bit set in
		// wire44, so wire6 ends as wire6 AND NOT wire44: with wire6 = 1100 and wire44 = 1010, OR
		// gives 1110 and the XOR gives 0100.
		this.state.wire6 = this.state.wire6 | this.state.wire44;
		this.state.wire6 = this.state.wire44 ^ this.state.wire6;
		// wire6 is pushed through wire88 and wire152, masked by the incoming wire36 and combined
		// with wire27 before being XORed into wire18. wire36 must still hold its old value here;
		// it only changes after the wire1 group below.
		this.state.wire88 = this.state.wire6 ^ this.state.wire88;
		this.state.wire152 = this.state.wire88 ^ this.state.wire152;
		this.state.wire152 = this.state.wire152 & ~this.state.wire36;
		this.state.wire152 = this.state.wire27 ^ this.state.wire152;
		this.state.wire18 = this.state.wire152 ^ this.state.wire18;
		// Up to the update of wire122, wire18 is ANDed or AND-NOTed with wire114, wire61, wire103,
		// wire109, wire31, wire72 and wire4, and the products are folded into wire27, wire139,
		// wire137, wire81 and finally wire122. wire4 and wire8 still hold incoming values
		// throughout; both are rewritten much later.
		this.state.wire152 = this.state.wire18 & this.state.wire114;
		this.state.wire152 = this.state.wire31 ^ this.state.wire152;
		// XORing wire61 with wire18 AND wire61 leaves wire61 AND NOT wire18: with wire18 = 1100
		// and wire61 = 1010, 1000 XOR 1010 = 0010. The same pattern gives wire109 AND NOT wire18
		// for wire153 a few steps on.
		this.state.wire27 = this.state.wire18 & this.state.wire61;
		this.state.wire27 = this.state.wire61 ^ this.state.wire27;
		this.state.wire27 = this.state.wire27 & ~this.state.wire4;
		this.state.wire27 = this.state.wire103 ^ this.state.wire27;
		this.state.wire27 = this.state.wire8 | this.state.wire27;
		// wire88 is reused as wire164 XOR (wire18 AND wire103) and waits for the wire97 chain that
		// ends in wire81.
		this.state.wire88 = this.state.wire18 & this.state.wire103;
		this.state.wire88 = this.state.wire164 ^ this.state.wire88;
		this.state.wire153 = this.state.wire18 & this.state.wire109;
		this.state.wire153 = this.state.wire109 ^ this.state.wire153;
		this.state.wire153 = this.state.wire153 ^ this.state.wire4;
		this.state.wire27 = this.state.wire153 ^ this.state.wire27;
		this.state.wire153 = this.state.wire18 & ~this.state.wire103;
		this.state.wire153 = this.state.wire72 ^ this.state.wire153;
		this.state.wire153 = this.state.wire153 ^ this.state.wire4;
		this.state.wire139 = this.state.wire153 ^ this.state.wire139;
		// wire153 becomes wire103 XOR (wire18 AND NOT wire31) and wire73 becomes wire164 XOR
		// (wire18 AND NOT wire61); both wait for the wire69 chains below.
		this.state.wire153 = this.state.wire18 & ~this.state.wire31;
		this.state.wire153 = this.state.wire103 ^ this.state.wire153;
		this.state.wire73 = this.state.wire18 & ~this.state.wire61;
		this.state.wire73 = this.state.wire164 ^ this.state.wire73;
		// wire97 builds wire114 XOR (wire4 AND (wire28 XOR (wire18 AND NOT wire72))), which is
		// XORed into wire137 and then ORed with the incoming wire39; wire137 gets more terms
		// through wire141 before it reaches wire50.
		this.state.wire97 = this.state.wire18 & ~this.state.wire72;
		this.state.wire97 = this.state.wire28 ^ this.state.wire97;
		this.state.wire97 = this.state.wire4 & this.state.wire97;
		this.state.wire97 = this.state.wire114 ^ this.state.wire97;
		this.state.wire137 = this.state.wire97 ^ this.state.wire137;
		this.state.wire137 = this.state.wire137 | this.state.wire39;
		// wire97 is reused as wire88 XOR ((wire72 XOR (wire18 AND wire61)) AND NOT wire4), XORed
		// into wire81, which drops its wire39 bits and takes wire139 before going into wire122.
		this.state.wire97 = this.state.wire18 & this.state.wire61;
		this.state.wire97 = this.state.wire72 ^ this.state.wire97;
		this.state.wire97 = this.state.wire97 & ~this.state.wire4;
		this.state.wire97 = this.state.wire88 ^ this.state.wire97;
		this.state.wire81 = this.state.wire97 ^ this.state.wire81;
		this.state.wire81 = this.state.wire81 & ~this.state.wire39;
		this.state.wire81 = this.state.wire139 ^ this.state.wire81;
		this.state.wire122 = this.state.wire81 ^ this.state.wire122;
		// Every product in this block reads the wire122 just updated, combined with wire56,
		// wire108, wire20 and wire10. wire139 is wire108 AND NOT wire122, and wire97 and wire88
		// both copy wire56 AND wire139; they diverge when wire88 gains wire122 XOR wire108 and
		// wire97 gains wire108 OR wire122.
		this.state.wire81 = this.state.wire56 & ~this.state.wire122;
		this.state.wire139 = this.state.wire108 & ~this.state.wire122;
		this.state.wire97 = this.state.wire56 & this.state.wire139;
		this.state.wire88 = this.state.wire56 & this.state.wire139;
		this.state.wire72 = this.state.wire20 & ~this.state.wire122;
		this.state.wire114 = this.state.wire122 & ~this.state.wire108;
		// wire120 is XORed with wire122 AND NOT wire108 before wire114 is rebuilt from the same
		// term; swapping these two steps would feed wire120 the rebuilt value.
		this.state.wire120 = this.state.wire114 ^ this.state.wire120;
		this.state.wire114 = this.state.wire56 & this.state.wire114;
		this.state.wire114 = this.state.wire108 ^ this.state.wire114;
		this.state.wire28 = this.state.wire122 & this.state.wire10;
		// wire13 is reused as wire122 XOR wire108, its earlier value having gone into the wire7
		// chain. This value is read by several steps below and is replaced with wire122 AND wire20
		// only after wire74 has used it.
		this.state.wire13 = this.state.wire122 ^ this.state.wire108;
		this.state.wire157 = this.state.wire13 ^ this.state.wire56;
		this.state.wire148 = this.state.wire56 & this.state.wire13;
		this.state.wire148 = this.state.wire122 ^ this.state.wire148;
		this.state.wire88 = this.state.wire13 ^ this.state.wire88;
		// XORing wire13 with wire56 AND wire13 leaves wire13 AND NOT wire56.
		this.state.wire146 = this.state.wire56 & this.state.wire13;
		this.state.wire146 = this.state.wire13 ^ this.state.wire146;
		this.state.wire118 = this.state.wire56 & ~this.state.wire13;
		// wire117 reads wire139 while it is still wire108 AND NOT wire122; wire139 is reassigned
		// right after, so this order must hold.
		this.state.wire117 = this.state.wire56 & this.state.wire122;
		this.state.wire117 = this.state.wire139 ^ this.state.wire117;
		this.state.wire139 = this.state.wire56 & this.state.wire122;
		this.state.wire139 = this.state.wire13 ^ this.state.wire139;
		this.state.wire100 = this.state.wire108 | this.state.wire122;
		this.state.wire118 = this.state.wire100 ^ this.state.wire118;
		this.state.wire97 = this.state.wire100 ^ this.state.wire97;
		// wire100 is wire108 OR wire122, so removing wire108 gives wire122 AND NOT wire108; wire74
		// then keeps the wire56 bits outside that set and XORs in wire122 XOR wire108.
		this.state.wire74 = this.state.wire100 & ~this.state.wire108;
		this.state.wire74 = this.state.wire56 & ~this.state.wire74;
		this.state.wire74 = this.state.wire13 ^ this.state.wire74;
		this.state.wire13 = this.state.wire122 & this.state.wire20;
		this.state.wire94 = this.state.wire56 & this.state.wire122;
		// wire66 is wire122 AND wire108. XORing wire66 into wire56 AND NOT wire66 gives wire56 OR
		// wire66, since the two parts share no bits, and wire128 becomes wire108 AND NOT wire122.
		// wire95 and wire25 both take wire56 AND wire66; only wire25 is XORed with wire122 here.
		this.state.wire66 = this.state.wire122 & this.state.wire108;
		this.state.wire87 = this.state.wire56 & ~this.state.wire66;
		this.state.wire87 = this.state.wire66 ^ this.state.wire87;
		this.state.wire128 = this.state.wire108 & ~this.state.wire66;
		this.state.wire81 = this.state.wire128 ^ this.state.wire81;
		this.state.wire95 = this.state.wire56 & this.state.wire66;
		this.state.wire25 = this.state.wire56 & this.state.wire66;
		this.state.wire25 = this.state.wire122 ^ this.state.wire25;
		// wire76 is wire103 XOR (wire18 AND NOT wire109), one of the inputs that decide wire152
		// and wire54 below.
		this.state.wire76 = this.state.wire18 & ~this.state.wire109;
		this.state.wire76 = this.state.wire103 ^ this.state.wire76;
		// wire164 is XORed with wire18 in place; wire69 and wire152 both read wire164 OR wire4
		// before wire164 is narrowed to wire164 AND NOT wire4, so the in-place AND-NOT must stay
		// after those two reads.
		this.state.wire164 = this.state.wire164 ^ this.state.wire18;
		this.state.wire69 = this.state.wire164 | this.state.wire4;
		this.state.wire69 = this.state.wire152 ^ this.state.wire69;
		this.state.wire152 = this.state.wire164 | this.state.wire4;
		this.state.wire152 = this.state.wire76 ^ this.state.wire152;
		// The incoming wire8 is ORed into both wire152 and wire164 here, before wire8 itself is
		// updated through wire111.
		this.state.wire152 = this.state.wire8 | this.state.wire152;
		this.state.wire164 = this.state.wire164 & ~this.state.wire4;
		this.state.wire164 = this.state.wire73 ^ this.state.wire164;
		this.state.wire164 = this.state.wire8 | this.state.wire164;
		this.state.wire164 = this.state.wire69 ^ this.state.wire164;
		this.state.wire69 = this.state.wire18 & ~this.state.wire103;
		this.state.wire69 = this.state.wire109 ^ this.state.wire69;
		this.state.wire69 = this.state.wire69 & ~this.state.wire4;
		this.state.wire69 = this.state.wire153 ^ this.state.wire69;
		// wire152 collects the wire69, wire39 and wire164 terms and is XORed into wire54; wire54
		// then joins wire30 and wire46 in the next two products and drives the wire38 group
		// further down.
		this.state.wire152 = this.state.wire69 ^ this.state.wire152;
		this.state.wire152 = this.state.wire152 & ~this.state.wire39;
		this.state.wire152 = this.state.wire164 ^ this.state.wire152;
		this.state.wire54 = this.state.wire152 ^ this.state.wire54;
		// wire152 is reused as wire54 OR wire30 and wire164 as wire54 AND NOT wire46; both are
		// kept for much later, where wire152 gains the wire162 term and wire164 is read by the
		// wire23-gated update of wire118.
		this.state.wire152 = this.state.wire54 | this.state.wire30;
		this.state.wire164 = this.state.wire54 & ~this.state.wire46;
		// This wire69 chain starts from the same wire18 AND NOT wire103 product as the previous
		// one, masked by wire4 and mixed with wire73; the result moves through wire141 and wire137
		// into wire50.
		this.state.wire69 = this.state.wire18 & ~this.state.wire103;
		this.state.wire69 = this.state.wire69 & ~this.state.wire4;
		this.state.wire69 = this.state.wire73 ^ this.state.wire69;
		this.state.wire141 = this.state.wire69 ^ this.state.wire141;
		this.state.wire137 = this.state.wire141 ^ this.state.wire137;
		this.state.wire50 = this.state.wire137 ^ this.state.wire50;
		// Up to the wire103 update, wire50 is combined with the wire26 and wire11 products built
		// at the top, with wire34 as a further mask. Each in-place rewrite of wire58, wire104,
		// wire102, wire125, wire48 and wire80 comes after that word's last read in its old form,
		// so moving a rewrite earlier would change the values that read it.
		this.state.wire137 = this.state.wire50 | this.state.wire26;
		this.state.wire137 = this.state.wire143 ^ this.state.wire137;
		// wire141 keeps the wire34 bits outside wire137 and wire137 keeps its own bits outside
		// wire34; wire141 must be taken first since the next step overwrites wire137.
		this.state.wire141 = this.state.wire34 & ~this.state.wire137;
		this.state.wire137 = this.state.wire137 & ~this.state.wire34;
		this.state.wire69 = this.state.wire125 & ~this.state.wire50;
		this.state.wire69 = this.state.wire104 ^ this.state.wire69;
		this.state.wire69 = this.state.wire69 & ~this.state.wire34;
		this.state.wire69 = this.state.wire50 ^ this.state.wire69;
		this.state.wire73 = this.state.wire50 | this.state.wire102;
		this.state.wire73 = this.state.wire58 ^ this.state.wire73;
		this.state.wire73 = this.state.wire34 & this.state.wire73;
		// XORing wire11 with wire11 AND NOT wire50 leaves wire11 AND wire50: for wire11 = 1100 and
		// wire50 = 1010, 0100 XOR 1100 = 1000.
		this.state.wire153 = this.state.wire11 & ~this.state.wire50;
		this.state.wire153 = this.state.wire11 ^ this.state.wire153;
		this.state.wire116 = this.state.wire153 ^ this.state.wire116;
		this.state.wire153 = this.state.wire11 & ~this.state.wire50;
		this.state.wire153 = this.state.wire48 ^ this.state.wire153;
		this.state.wire126 = this.state.wire153 ^ this.state.wire126;
		this.state.wire73 = this.state.wire153 ^ this.state.wire73;
		// wire153, wire109, wire76 and the other words here hold terms that are only selected
		// later, once wire42 is updated and combined with them on the way to wire4, wire2, wire161
		// and wire47.
		this.state.wire153 = this.state.wire50 | this.state.wire48;
		this.state.wire153 = this.state.wire102 ^ this.state.wire153;
		this.state.wire153 = this.state.wire153 & ~this.state.wire34;
		this.state.wire109 = this.state.wire50 | this.state.wire58;
		this.state.wire109 = this.state.wire48 ^ this.state.wire109;
		this.state.wire76 = this.state.wire50 | this.state.wire125;
		this.state.wire76 = this.state.wire48 ^ this.state.wire76;
		this.state.wire77 = this.state.wire125 & ~this.state.wire50;
		this.state.wire77 = this.state.wire26 ^ this.state.wire77;
		// wire77 and wire163 are masked with wire34 in opposite senses: wire77 keeps its wire34
		// bits and wire163 drops them.
		this.state.wire77 = this.state.wire77 & this.state.wire34;
		this.state.wire163 = this.state.wire143 & ~this.state.wire50;
		this.state.wire163 = this.state.wire104 ^ this.state.wire163;
		this.state.wire163 = this.state.wire163 & ~this.state.wire34;
		this.state.wire58 = this.state.wire50 | this.state.wire58;
		this.state.wire58 = this.state.wire26 ^ this.state.wire58;
		this.state.wire141 = this.state.wire58 ^ this.state.wire141;
		this.state.wire58 = this.state.wire58 & ~this.state.wire34;
		this.state.wire58 = this.state.wire50 ^ this.state.wire58;
		this.state.wire104 = this.state.wire50 | this.state.wire125;
		this.state.wire104 = this.state.wire26 ^ this.state.wire104;
		// wire112 takes wire34 AND wire104 before wire104 is widened to wire34 OR wire104 and
		// XORed with wire109; both assignments read the same wire104 and must stay in this order.
		this.state.wire112 = this.state.wire34 & this.state.wire104;
		this.state.wire104 = this.state.wire34 | this.state.wire104;
		this.state.wire104 = this.state.wire109 ^ this.state.wire104;
		this.state.wire102 = this.state.wire50 | this.state.wire102;
		this.state.wire102 = this.state.wire125 ^ this.state.wire102;
		this.state.wire153 = this.state.wire102 ^ this.state.wire153;
		this.state.wire112 = this.state.wire102 ^ this.state.wire112;
		// wire125 is narrowed to wire125 AND NOT wire50 only after its last read in the old form,
		// and the narrowed value is XORed into both wire163 and wire161.
		this.state.wire125 = this.state.wire125 & ~this.state.wire50;
		this.state.wire163 = this.state.wire125 ^ this.state.wire163;
		this.state.wire161 = this.state.wire125 ^ this.state.wire161;
		// wire48, still wire26 XOR wire11, loses its wire50 bits, is mixed with wire143 and masked
		// by wire34, then XORed with wire80; wire80 is narrowed by wire50 only afterward and
		// folded into wire137.
		this.state.wire48 = this.state.wire48 & ~this.state.wire50;
		this.state.wire48 = this.state.wire143 ^ this.state.wire48;
		this.state.wire48 = this.state.wire48 & ~this.state.wire34;
		this.state.wire48 = this.state.wire80 ^ this.state.wire48;
		this.state.wire80 = this.state.wire80 & ~this.state.wire50;
		this.state.wire137 = this.state.wire80 ^ this.state.wire137;
		// wire103 is narrowed to wire18 AND wire103 AND NOT wire4, then carried through wire144
		// and the incoming wire39 into wire32; wire32 drives the group with wire40, wire135 and
		// wire149 that follows.
		this.state.wire103 = this.state.wire18 & this.state.wire103;
		this.state.wire103 = this.state.wire103 & ~this.state.wire4;
		this.state.wire144 = this.state.wire103 ^ this.state.wire144;
		this.state.wire144 = this.state.wire39 | this.state.wire144;
		this.state.wire144 = this.state.wire27 ^ this.state.wire144;
		this.state.wire32 = this.state.wire144 ^ this.state.wire32;
		// wire144 and wire86 both take wire14 AND wire32; wire144 later gains wire23 OR wire32 and
		// wire86 gains wire32 AND wire23 in the last group.
		this.state.wire144 = this.state.wire14 & this.state.wire32;
		// wire27 is reused as wire32 AND NOT wire40 after its previous value went into wire144.
		// Its product with wire135 is stored in both wire103 and wire27 because wire103 later
		// gains wire32 AND NOT wire40 while wire27 gains wire40 AND NOT wire32.
		this.state.wire27 = this.state.wire32 & ~this.state.wire40;
		this.state.wire103 = this.state.wire135 & this.state.wire27;
		// wire151, holding wire135 AND wire40, is XORed with wire32 AND NOT wire40: with wire135 =
		// 1111, wire40 = 1100 and wire32 = 1010 that is 1100 XOR 0010 = 1110. wire80 and wire143
		// both copy wire149 AND wire151 and diverge later.
		this.state.wire151 = this.state.wire27 ^ this.state.wire151;
		this.state.wire80 = this.state.wire149 & this.state.wire151;
		this.state.wire143 = this.state.wire149 & this.state.wire151;
		// XORing wire151 with wire149 AND NOT wire151 gives wire149 OR wire151, since the two
		// parts are disjoint.
		this.state.wire125 = this.state.wire149 & ~this.state.wire151;
		this.state.wire125 = this.state.wire151 ^ this.state.wire125;
		this.state.wire27 = this.state.wire135 & this.state.wire27;
		this.state.wire102 = this.state.wire14 & ~this.state.wire32;
		this.state.wire102 = this.state.wire102 & this.state.wire17;
		// wire109 is wire32 OR wire40 and is XORed into wire111, which held wire135 AND NOT
		// wire40. wire90 reads wire151 before wire151 is rebuilt from wire149 and wire135.
		this.state.wire109 = this.state.wire32 | this.state.wire40;
		this.state.wire111 = this.state.wire109 ^ this.state.wire111;
		this.state.wire93 = this.state.wire149 & this.state.wire111;
		this.state.wire90 = this.state.wire149 & ~this.state.wire111;
		this.state.wire90 = this.state.wire151 ^ this.state.wire90;
		// wire111 drops its wire149 bits only after wire93 and wire90 have read the unmasked
		// value.
		this.state.wire111 = this.state.wire111 & ~this.state.wire149;
		this.state.wire151 = this.state.wire149 & ~this.state.wire109;
		this.state.wire150 = this.state.wire135 & this.state.wire109;
		this.state.wire151 = this.state.wire150 ^ this.state.wire151;
		this.state.wire150 = this.state.wire109 ^ this.state.wire135;
		this.state.wire150 = this.state.wire150 & ~this.state.wire149;
		this.state.wire92 = this.state.wire135 & ~this.state.wire109;
		this.state.wire92 = this.state.wire40 ^ this.state.wire92;
		this.state.wire143 = this.state.wire92 ^ this.state.wire143;
		// Since wire109 is wire32 OR wire40 here, wire92 equals wire32 AND NOT wire40. wire0 is
		// wire92 XOR wire135 and is split by wire149: wire78 reads it before it is narrowed to
		// wire149 AND wire0.
		this.state.wire92 = this.state.wire109 & ~this.state.wire40;
		this.state.wire0 = this.state.wire92 ^ this.state.wire135;
		this.state.wire78 = this.state.wire149 & ~this.state.wire0;
		this.state.wire0 = this.state.wire149 & this.state.wire0;
		this.state.wire103 = this.state.wire92 ^ this.state.wire103;
		this.state.wire111 = this.state.wire103 ^ this.state.wire111;
		this.state.wire24 = this.state.wire103 ^ this.state.wire24;
		// wire92 is reused: (wire14 AND NOT wire32) XOR wire32 equals wire14 OR wire32, so the
		// result is wire17 AND NOT (wire14 OR wire32); with wire14 = 1100, wire32 = 1010 and
		// wire17 = 1111 it is 0001.
		this.state.wire92 = this.state.wire14 & ~this.state.wire32;
		this.state.wire92 = this.state.wire32 ^ this.state.wire92;
		this.state.wire92 = this.state.wire17 & ~this.state.wire92;
		this.state.wire86 = this.state.wire14 & this.state.wire32;
		// wire166 is the three-way AND of wire135, wire40 and wire32, and wire167 is wire32 XOR
		// wire40; wire167 feeds wire168, wire64, wire106 and wire109 before it is reused in the
		// wire1 group.
		this.state.wire166 = this.state.wire40 & this.state.wire32;
		this.state.wire166 = this.state.wire135 & this.state.wire166;
		this.state.wire167 = this.state.wire32 ^ this.state.wire40;
		this.state.wire168 = this.state.wire135 & ~this.state.wire167;
		// wire64, still wire135 AND NOT wire40, gains wire32 XOR wire40 and wire149; wire106,
		// still wire135 AND wire40, gains wire32 XOR wire40 and is passed into wire80 before
		// wire106 is rebuilt.
		this.state.wire64 = this.state.wire167 ^ this.state.wire64;
		this.state.wire64 = this.state.wire64 ^ this.state.wire149;
		this.state.wire106 = this.state.wire167 ^ this.state.wire106;
		this.state.wire80 = this.state.wire106 ^ this.state.wire80;
		this.state.wire106 = this.state.wire135 & ~this.state.wire167;
		this.state.wire106 = this.state.wire109 ^ this.state.wire106;
		this.state.wire106 = this.state.wire149 & this.state.wire106;
		// (wire135 AND NOT wire167) XOR wire167 equals wire135 OR wire167 because the two parts
		// share no bits; this goes into wire78, and wire109 is then reused as wire40 AND NOT
		// wire32.
		this.state.wire109 = this.state.wire135 & ~this.state.wire167;
		this.state.wire109 = this.state.wire167 ^ this.state.wire109;
		this.state.wire78 = this.state.wire109 ^ this.state.wire78;
		this.state.wire109 = this.state.wire40 & ~this.state.wire32;
		// wire40 AND NOT wire32 is added into wire168 and wire27; wire27 is then folded into
		// wire150, wire0 and wire93 before it is rebuilt from wire135, wire149 and wire166.
		this.state.wire168 = this.state.wire109 ^ this.state.wire168;
		this.state.wire106 = this.state.wire168 ^ this.state.wire106;
		this.state.wire27 = this.state.wire109 ^ this.state.wire27;
		this.state.wire150 = this.state.wire27 ^ this.state.wire150;
		this.state.wire0 = this.state.wire27 ^ this.state.wire0;
		this.state.wire93 = this.state.wire27 ^ this.state.wire93;
		// wire27 becomes (wire149 AND NOT (wire135 AND NOT wire32)) XOR wire166, reading wire166
		// just before wire166 is reused as wire17 AND NOT wire32.
		this.state.wire27 = this.state.wire135 & ~this.state.wire32;
		this.state.wire27 = this.state.wire149 & ~this.state.wire27;
		this.state.wire27 = this.state.wire166 ^ this.state.wire27;
		this.state.wire166 = this.state.wire17 & ~this.state.wire32;
		// This chain mixes wire60, the wire6 value cleared of wire44 bits earlier, wire52 and
		// wire83 into wire98 and then wire1; wire1 is an input of most products in the next group,
		// and wire60, wire83 and wire52 are free for reuse once it is set.
		this.state.wire109 = this.state.wire60 & ~this.state.wire6;
		this.state.wire109 = this.state.wire52 & ~this.state.wire109;
		this.state.wire60 = this.state.wire6 & this.state.wire60;
		this.state.wire60 = this.state.wire83 ^ this.state.wire60;
		this.state.wire109 = this.state.wire60 ^ this.state.wire109;
		this.state.wire98 = this.state.wire109 ^ this.state.wire98;
		this.state.wire1 = this.state.wire98 ^ this.state.wire1;
		// wire147 ends as wire154 AND NOT its mix and wire35 as wire154 AND its mix, each mix
		// starting from a word with its wire1 bits removed; wire35 reads the incoming wire5, which
		// only gains the wire106 term later.
		this.state.wire147 = this.state.wire147 & ~this.state.wire1;
		this.state.wire147 = this.state.wire35 ^ this.state.wire147;
		this.state.wire147 = this.state.wire154 & ~this.state.wire147;
		this.state.wire35 = this.state.wire142 & ~this.state.wire1;
		this.state.wire35 = this.state.wire5 ^ this.state.wire35;
		this.state.wire35 = this.state.wire35 & this.state.wire154;
		// From here products of wire1 with wire134, wire49, wire96, wire41 and wire57 are formed.
		// wire134, wire49 and wire96 still hold incoming values; wire134 gains wire28 and wire49
		// the wire145 mix later, and wire96 is rebuilt near the end.
		this.state.wire98 = this.state.wire49 & this.state.wire1;
		this.state.wire98 = this.state.wire98 & ~this.state.wire96;
		// wire109 is wire134 AND wire1; wire60 is its product with wire49 outside wire96, and
		// wire109 is then narrowed to wire49 AND that product.
		this.state.wire109 = this.state.wire134 & this.state.wire1;
		this.state.wire60 = this.state.wire49 & this.state.wire109;
		this.state.wire60 = this.state.wire60 & ~this.state.wire96;
		this.state.wire109 = this.state.wire49 & this.state.wire109;
		// wire136 and wire12 are ORed with wire1 and mixed with wire123 and wire133 while those
		// still hold incoming values; wire136 is consumed by wire82 before being reused.
		this.state.wire136 = this.state.wire1 | this.state.wire136;
		this.state.wire136 = this.state.wire123 ^ this.state.wire136;
		this.state.wire12 = this.state.wire1 | this.state.wire12;
		this.state.wire12 = this.state.wire133 ^ this.state.wire12;
		this.state.wire82 = this.state.wire82 & ~this.state.wire1;
		this.state.wire82 = this.state.wire68 ^ this.state.wire82;
		this.state.wire82 = this.state.wire154 & ~this.state.wire82;
		this.state.wire82 = this.state.wire136 ^ this.state.wire82;
		// wire136 is reused as wire134 AND NOT wire1; wire68 and wire133 both take wire49 AND
		// wire136, and wire68 then goes through the wire41-gated chain while wire133 waits for the
		// rebuild of wire96 near the end.
		this.state.wire136 = this.state.wire134 & ~this.state.wire1;
		this.state.wire68 = this.state.wire49 & this.state.wire136;
		this.state.wire133 = this.state.wire49 & this.state.wire136;
		this.state.wire109 = this.state.wire136 ^ this.state.wire109;
		this.state.wire109 = this.state.wire109 & ~this.state.wire96;
		// wire136 OR wire1 here equals wire134 OR wire1. wire123 and wire136 both take its product
		// with wire49; wire136 is XORed with wire1 and into wire98, while wire123 waits until it
		// is XORed with wire145.
		this.state.wire136 = this.state.wire1 | this.state.wire136;
		this.state.wire123 = this.state.wire49 & this.state.wire136;
		this.state.wire136 = this.state.wire49 & this.state.wire136;
		this.state.wire136 = this.state.wire1 ^ this.state.wire136;
		this.state.wire98 = this.state.wire136 ^ this.state.wire98;
		// wire136 is reused as wire1 AND NOT wire134; with wire1 = 1100 and wire134 = 1010 that is
		// 0100. wire83, wire6, wire52, wire168 and wire167 are built from it next, each
		// overwriting a word whose earlier value was consumed above.
		this.state.wire136 = this.state.wire1 & ~this.state.wire134;
		this.state.wire68 = this.state.wire136 ^ this.state.wire68;
		this.state.wire68 = this.state.wire96 & this.state.wire68;
		this.state.wire68 = this.state.wire1 ^ this.state.wire68;
		this.state.wire68 = this.state.wire41 & this.state.wire68;
		this.state.wire83 = this.state.wire49 & ~this.state.wire136;
		this.state.wire6 = this.state.wire136 & ~this.state.wire96;
		// wire52 is wire1 AND NOT wire136, which equals wire1 AND wire134, and wire168 is wire49
		// AND NOT that.
		this.state.wire52 = this.state.wire1 & ~this.state.wire136;
		this.state.wire168 = this.state.wire49 & ~this.state.wire52;
		this.state.wire167 = this.state.wire49 & ~this.state.wire136;
		this.state.wire167 = this.state.wire136 ^ this.state.wire167;
		// XORing wire167 with wire96 AND NOT wire167 gives wire167 OR wire96, and wire169 keeps it
		// only where wire41 is set.
		this.state.wire169 = this.state.wire96 & ~this.state.wire167;
		this.state.wire169 = this.state.wire167 ^ this.state.wire169;
		this.state.wire169 = this.state.wire41 & this.state.wire169;
		this.state.wire6 = this.state.wire167 ^ this.state.wire6;
		// wire65 folds in wire136, becomes wire41 AND NOT that, takes wire6 and ends as wire57 AND
		// NOT the mix.
		this.state.wire65 = this.state.wire136 ^ this.state.wire65;
		this.state.wire65 = this.state.wire41 & ~this.state.wire65;
		this.state.wire65 = this.state.wire6 ^ this.state.wire65;
		this.state.wire65 = this.state.wire57 & ~this.state.wire65;
		// wire6 is reused as wire134 OR wire1; wire136 is widened from it with wire96 before wire6
		// is rewritten to wire134 XOR (wire49 AND NOT that OR).
		this.state.wire6 = this.state.wire134 | this.state.wire1;
		this.state.wire136 = this.state.wire6 | this.state.wire96;
		this.state.wire6 = this.state.wire49 & ~this.state.wire6;
		this.state.wire6 = this.state.wire134 ^ this.state.wire6;
		this.state.wire167 = this.state.wire6 & ~this.state.wire96;
		this.state.wire167 = this.state.wire134 ^ this.state.wire167;
		this.state.wire167 = this.state.wire41 & ~this.state.wire167;
		// wire170 is (wire49 AND wire1) XOR wire52; wire52 then takes that XOR wire96 before
		// wire170 is widened with wire96 in place, so the XOR must come first.
		this.state.wire170 = this.state.wire49 & this.state.wire1;
		this.state.wire170 = this.state.wire52 ^ this.state.wire170;
		this.state.wire52 = this.state.wire170 ^ this.state.wire96;
		this.state.wire170 = this.state.wire170 | this.state.wire96;
		this.state.wire171 = this.state.wire49 & this.state.wire1;
		this.state.wire171 = this.state.wire134 ^ this.state.wire171;
		this.state.wire136 = this.state.wire171 ^ this.state.wire136;
		this.state.wire136 = this.state.wire41 & ~this.state.wire136;
		// wire59 drops its wire1 bits and takes the incoming wire145, and only then is wire145
		// reused as wire134 XOR wire1; that value is read by wire171, wire52, wire168, wire83,
		// wire123 and the later update of wire49.
		this.state.wire59 = this.state.wire59 & ~this.state.wire1;
		this.state.wire59 = this.state.wire145 ^ this.state.wire59;
		this.state.wire145 = this.state.wire134 ^ this.state.wire1;
		this.state.wire171 = this.state.wire49 & ~this.state.wire145;
		this.state.wire171 = this.state.wire96 & this.state.wire171;
		this.state.wire171 = this.state.wire1 ^ this.state.wire171;
		this.state.wire171 = this.state.wire41 & ~this.state.wire171;
		this.state.wire171 = this.state.wire52 ^ this.state.wire171;
		// wire52 is rebuilt from wire145 outside wire96, wire6, wire41 and wire60 and ends as
		// wire57 AND NOT that mix.
		this.state.wire52 = this.state.wire145 & ~this.state.wire96;
		this.state.wire52 = this.state.wire6 ^ this.state.wire52;
		this.state.wire52 = this.state.wire41 & this.state.wire52;
		this.state.wire52 = this.state.wire60 ^ this.state.wire52;
		this.state.wire52 = this.state.wire57 & ~this.state.wire52;
		// wire168, wire170 and wire68 are chained with wire145, and wire83 and wire136 lead
		// through wire57 and wire171 into wire36. Here wire36 gets its new value; every later read
		// sees it, while the earlier masking of wire152 used the old one.
		this.state.wire168 = this.state.wire145 ^ this.state.wire168;
		this.state.wire170 = this.state.wire168 ^ this.state.wire170;
		this.state.wire68 = this.state.wire170 ^ this.state.wire68;
		this.state.wire83 = this.state.wire145 ^ this.state.wire83;
		this.state.wire136 = this.state.wire83 ^ this.state.wire136;
		this.state.wire136 = this.state.wire136 & this.state.wire57;
		this.state.wire136 = this.state.wire171 ^ this.state.wire136;
		this.state.wire36 = this.state.wire136 ^ this.state.wire36;
		// Up to the wire123 mix, the updated wire36 is ORed with or masked against the words built
		// from wire122, wire56 and wire108, with wire132, wire7 and wire124 as gates; the results
		// are folded into wire53, wire63, wire75 and wire13.
		this.state.wire114 = this.state.wire36 | this.state.wire114;
		this.state.wire114 = this.state.wire120 ^ this.state.wire114;
		this.state.wire114 = this.state.wire132 & this.state.wire114;
		this.state.wire95 = this.state.wire36 | this.state.wire95;
		this.state.wire95 = this.state.wire88 ^ this.state.wire95;
		// wire88 is reused as wire36 OR wire157, where wire157 is still wire122 XOR wire108 XOR
		// wire56, and ends as wire132 AND NOT (that XOR wire25).
		this.state.wire88 = this.state.wire36 | this.state.wire157;
		this.state.wire88 = this.state.wire25 ^ this.state.wire88;
		this.state.wire88 = this.state.wire132 & ~this.state.wire88;
		// wire128 and wire100 are widened with wire36 and mixed with wire81 and wire120; wire100
		// is masked out of wire132, takes the new wire128 and waits for the wire44 gate much
		// later.
		this.state.wire128 = this.state.wire36 | this.state.wire128;
		this.state.wire128 = this.state.wire81 ^ this.state.wire128;
		this.state.wire100 = this.state.wire36 | this.state.wire100;
		this.state.wire100 = this.state.wire120 ^ this.state.wire100;
		this.state.wire100 = this.state.wire132 & ~this.state.wire100;
		this.state.wire100 = this.state.wire128 ^ this.state.wire100;
		// wire128 is reused as (wire139 AND NOT wire36) XOR wire74, where wire139 still holds
		// (wire56 AND wire122) XOR wire122 XOR wire108, and the result is XORed into wire88.
		this.state.wire128 = this.state.wire139 & ~this.state.wire36;
		this.state.wire128 = this.state.wire74 ^ this.state.wire128;
		this.state.wire88 = this.state.wire128 ^ this.state.wire88;
		// wire127 is masked by wire36, mixed with the incoming wire20 and ORed with wire122;
		// wire20 is read by several steps here and is overwritten only after wire87 has used it.
		this.state.wire127 = this.state.wire127 & ~this.state.wire36;
		this.state.wire127 = this.state.wire20 ^ this.state.wire127;
		this.state.wire127 = this.state.wire122 | this.state.wire127;
		// wire128 becomes wire122 AND (wire10 XOR (wire36 OR wire20)); wire36 OR wire20 is formed
		// again in wire97 and wire87 below rather than kept.
		this.state.wire128 = this.state.wire36 | this.state.wire20;
		this.state.wire128 = this.state.wire10 ^ this.state.wire128;
		this.state.wire128 = this.state.wire122 & this.state.wire128;
		this.state.wire81 = this.state.wire36 | this.state.wire81;
		this.state.wire81 = this.state.wire87 ^ this.state.wire81;
		this.state.wire81 = this.state.wire132 & this.state.wire81;
		this.state.wire87 = this.state.wire113 & ~this.state.wire36;
		this.state.wire87 = this.state.wire20 ^ this.state.wire87;
		this.state.wire146 = this.state.wire36 | this.state.wire146;
		this.state.wire146 = this.state.wire157 ^ this.state.wire146;
		// wire119 is widened with wire36 and XORed with wire10; it is XORed into wire13, which
		// held wire122 AND wire20, and wire13 ends as wire7 AND NOT that result.
		this.state.wire119 = this.state.wire36 | this.state.wire119;
		this.state.wire119 = this.state.wire10 ^ this.state.wire119;
		this.state.wire13 = this.state.wire119 ^ this.state.wire13;
		this.state.wire13 = this.state.wire7 & ~this.state.wire13;
		// wire157 is reused as wire155 XOR (wire36 OR wire140), feeding both wire72 and wire28,
		// before being rebuilt from wire97 and wire36.
		this.state.wire157 = this.state.wire36 | this.state.wire140;
		this.state.wire157 = this.state.wire155 ^ this.state.wire157;
		this.state.wire72 = this.state.wire157 ^ this.state.wire72;
		this.state.wire72 = this.state.wire7 & ~this.state.wire72;
		this.state.wire28 = this.state.wire157 ^ this.state.wire28;
		// wire157 ends as wire97 XOR (wire132 AND NOT (wire97 XOR wire36)); it waits for the
		// wire44 gate far below before reaching wire18.
		this.state.wire157 = this.state.wire97 ^ this.state.wire36;
		this.state.wire157 = this.state.wire132 & ~this.state.wire157;
		this.state.wire157 = this.state.wire97 ^ this.state.wire157;
		// wire97 is reused as wire11 XOR (wire36 OR wire20), and wire155 becomes wire7 AND (wire11
		// XOR (that AND NOT wire122)).
		this.state.wire97 = this.state.wire36 | this.state.wire20;
		this.state.wire97 = this.state.wire11 ^ this.state.wire97;
		this.state.wire155 = this.state.wire97 & ~this.state.wire122;
		this.state.wire155 = this.state.wire11 ^ this.state.wire155;
		this.state.wire155 = this.state.wire7 & this.state.wire155;
		this.state.wire127 = this.state.wire97 ^ this.state.wire127;
		this.state.wire72 = this.state.wire127 ^ this.state.wire72;
		// wire127 must take wire72 AND wire124 before wire72 is widened to wire124 OR wire72 in
		// place; both results later take wire155.
		this.state.wire127 = this.state.wire72 & this.state.wire124;
		this.state.wire72 = this.state.wire124 | this.state.wire72;
		// wire94 keeps only its wire36 bits and ends as wire95 XOR (wire132 AND NOT that).
		this.state.wire94 = this.state.wire94 & this.state.wire36;
		this.state.wire94 = this.state.wire132 & ~this.state.wire94;
		this.state.wire94 = this.state.wire95 ^ this.state.wire94;
		// wire113 is masked by wire36, mixed with wire140, ORed with wire122 and XORed with
		// wire87, which still holds wire20 XOR (wire113 AND NOT wire36) from the incoming wire113.
		this.state.wire113 = this.state.wire113 & ~this.state.wire36;
		this.state.wire113 = this.state.wire140 ^ this.state.wire113;
		this.state.wire113 = this.state.wire122 | this.state.wire113;
		this.state.wire113 = this.state.wire87 ^ this.state.wire113;
		// wire13 collects wire113 and is then split by wire124: wire113 takes wire124 OR wire13
		// first, and only then is wire13 narrowed to wire13 AND wire124.
		this.state.wire13 = this.state.wire113 ^ this.state.wire13;
		this.state.wire113 = this.state.wire124 | this.state.wire13;
		this.state.wire13 = this.state.wire13 & this.state.wire124;
		// (wire36 OR wire20) XOR wire20 leaves wire36 AND NOT wire20: with wire36 = 1100 and
		// wire20 = 1010, 1110 XOR 1010 = 0100. wire20 is reused right after, which works only
		// because every read of its old value comes before.
		this.state.wire87 = this.state.wire36 | this.state.wire20;
		this.state.wire87 = this.state.wire20 ^ this.state.wire87;
		this.state.wire20 = this.state.wire87 | this.state.wire122;
		this.state.wire20 = this.state.wire119 ^ this.state.wire20;
		// wire155 gains the new wire20 and is folded into wire127 and on into wire53, and into
		// wire72 and on into wire63; wire63 was read in its old form near the top of the method.
		this.state.wire155 = this.state.wire20 ^ this.state.wire155;
		this.state.wire127 = this.state.wire155 ^ this.state.wire127;
		this.state.wire53 = this.state.wire127 ^ this.state.wire53;
		this.state.wire72 = this.state.wire155 ^ this.state.wire72;
		this.state.wire63 = this.state.wire72 ^ this.state.wire63;
		// wire128 takes wire87, becomes wire7 AND NOT that and is mixed with wire28, then reaches
		// wire75 through wire113 and wire13; wire13 is XORed with wire49 while wire49 still holds
		// its incoming value.
		this.state.wire128 = this.state.wire87 ^ this.state.wire128;
		this.state.wire128 = this.state.wire7 & ~this.state.wire128;
		this.state.wire128 = this.state.wire28 ^ this.state.wire128;
		this.state.wire113 = this.state.wire128 ^ this.state.wire113;
		this.state.wire75 = this.state.wire113 ^ this.state.wire75;
		this.state.wire13 = this.state.wire128 ^ this.state.wire13;
		this.state.wire13 = this.state.wire13 ^ this.state.wire49;
		// wire66 is reused as wire36 AND NOT wire66, with wire66 still wire122 AND wire108, and is
		// XORed with wire139 and into wire114, which is later XORed into wire100 after the wire44
		// gate.
		this.state.wire66 = this.state.wire36 & ~this.state.wire66;
		this.state.wire66 = this.state.wire139 ^ this.state.wire66;
		this.state.wire114 = this.state.wire66 ^ this.state.wire114;
		// wire117, wire139 and wire148 each take a wire36 mask and a wire132 gate; wire139 becomes
		// wire56 XOR (wire36 OR wire139) and is XORed into wire81.
		this.state.wire117 = this.state.wire117 & ~this.state.wire36;
		this.state.wire117 = this.state.wire118 ^ this.state.wire117;
		this.state.wire117 = this.state.wire132 & ~this.state.wire117;
		this.state.wire139 = this.state.wire36 | this.state.wire139;
		this.state.wire139 = this.state.wire56 ^ this.state.wire139;
		this.state.wire81 = this.state.wire139 ^ this.state.wire81;
		this.state.wire148 = this.state.wire148 & ~this.state.wire36;
		this.state.wire148 = this.state.wire132 & ~this.state.wire148;
		this.state.wire148 = this.state.wire146 ^ this.state.wire148;
		// wire123, still the wire49 product from the wire1 group, is chained with wire145,
		// wire109, wire167 and wire52 into wire105, which drives the next group.
		this.state.wire123 = this.state.wire145 ^ this.state.wire123;
		this.state.wire109 = this.state.wire123 ^ this.state.wire109;
		this.state.wire167 = this.state.wire109 ^ this.state.wire167;
		this.state.wire52 = this.state.wire167 ^ this.state.wire52;
		this.state.wire105 = this.state.wire52 ^ this.state.wire105;
		// Up to the update of wire33, wire105 is combined with wire3, wire34, wire26, wire16 and
		// wire135, and the results reach wire39, wire134, wire45 and wire33.
		this.state.wire71 = this.state.wire105 ^ this.state.wire71;
		this.state.wire71 = this.state.wire71 & ~this.state.wire16;
		// XORing wire105 with wire3 AND NOT wire105 gives wire3 OR wire105, so wire52 ends as
		// wire26 AND (wire3 OR wire105).
		this.state.wire52 = this.state.wire3 & ~this.state.wire105;
		this.state.wire52 = this.state.wire105 ^ this.state.wire52;
		this.state.wire52 = this.state.wire26 & this.state.wire52;
		this.state.wire167 = this.state.wire3 & ~this.state.wire105;
		// wire109 is wire34 XOR wire105 and wire118 below is wire34 OR wire105; wire118 is read by
		// several products before it is narrowed to wire34 AND NOT wire105, so the narrowing must
		// come after them.
		this.state.wire109 = this.state.wire34 ^ this.state.wire105;
		this.state.wire123 = this.state.wire3 & ~this.state.wire109;
		this.state.wire146 = this.state.wire3 & this.state.wire105;
		this.state.wire139 = this.state.wire26 & ~this.state.wire105;
		this.state.wire118 = this.state.wire34 | this.state.wire105;
		this.state.wire71 = this.state.wire118 ^ this.state.wire71;
		this.state.wire71 = this.state.wire26 & this.state.wire71;
		this.state.wire66 = this.state.wire118 & ~this.state.wire16;
		// wire128 is reused as (wire34 OR wire105) XOR wire3 and is consumed by wire28 before
		// being reused again as wire3 AND NOT wire118 with wire16 bits cleared.
		this.state.wire128 = this.state.wire118 ^ this.state.wire3;
		this.state.wire113 = this.state.wire3 & this.state.wire118;
		this.state.wire123 = this.state.wire118 ^ this.state.wire123;
		this.state.wire123 = this.state.wire16 & ~this.state.wire123;
		// wire28 is wire105 XOR (wire3 AND wire118), widened with wire16 and XORed with wire128.
		this.state.wire28 = this.state.wire3 & this.state.wire118;
		this.state.wire28 = this.state.wire105 ^ this.state.wire28;
		this.state.wire28 = this.state.wire16 | this.state.wire28;
		this.state.wire28 = this.state.wire128 ^ this.state.wire28;
		this.state.wire128 = this.state.wire3 & ~this.state.wire118;
		this.state.wire128 = this.state.wire128 & ~this.state.wire16;
		this.state.wire118 = this.state.wire118 & ~this.state.wire105;
		this.state.wire167 = this.state.wire118 ^ this.state.wire167;
		this.state.wire87 = this.state.wire16 | this.state.wire167;
		this.state.wire43 = this.state.wire167 ^ this.state.wire43;
		this.state.wire43 = this.state.wire26 & this.state.wire43;
		// wire167 is wire105 AND wire34. It is XORed into wire158, wire113, wire70, wire123 and
		// wire146 before being XORed with wire3 in place, so those reads see the unmixed product.
		this.state.wire167 = this.state.wire105 & this.state.wire34;
		this.state.wire158 = this.state.wire167 ^ this.state.wire158;
		this.state.wire158 = this.state.wire158 & ~this.state.wire16;
		this.state.wire158 = this.state.wire118 ^ this.state.wire158;
		this.state.wire113 = this.state.wire167 ^ this.state.wire113;
		// wire118 takes wire16 OR the new wire113 only after its narrowed value has gone into
		// wire167 and wire158.
		this.state.wire118 = this.state.wire16 | this.state.wire113;
		this.state.wire70 = this.state.wire167 ^ this.state.wire70;
		// After its XOR with wire167, wire70 is read as wire70 AND NOT wire16 by wire72, under
		// wire16 OR by wire155 and again as wire70 AND NOT wire16 by wire158, before it is
		// narrowed in place and rebuilt into wire135 AND NOT a mix.
		this.state.wire72 = this.state.wire70 & ~this.state.wire16;
		this.state.wire155 = this.state.wire16 | this.state.wire70;
		this.state.wire155 = this.state.wire26 & ~this.state.wire155;
		this.state.wire155 = this.state.wire158 ^ this.state.wire155;
		this.state.wire155 = this.state.wire135 & ~this.state.wire155;
		this.state.wire158 = this.state.wire70 & ~this.state.wire16;
		this.state.wire158 = this.state.wire167 ^ this.state.wire158;
		this.state.wire70 = this.state.wire70 & ~this.state.wire16;
		this.state.wire70 = this.state.wire113 ^ this.state.wire70;
		this.state.wire70 = this.state.wire26 & this.state.wire70;
		this.state.wire70 = this.state.wire123 ^ this.state.wire70;
		this.state.wire70 = this.state.wire135 & ~this.state.wire70;
		this.state.wire123 = this.state.wire3 & this.state.wire167;
		this.state.wire123 = this.state.wire167 ^ this.state.wire123;
		this.state.wire146 = this.state.wire167 ^ this.state.wire146;
		this.state.wire87 = this.state.wire146 ^ this.state.wire87;
		this.state.wire139 = this.state.wire87 ^ this.state.wire139;
		// wire70 takes the chain of wire146, wire87 and wire139 and is XORed into wire39; reads of
		// wire39 above, by wire137, wire81, wire152 and wire144, used the incoming value, while
		// the wire4 and wire47 terms below read this new one.
		this.state.wire70 = this.state.wire139 ^ this.state.wire70;
		this.state.wire39 = this.state.wire70 ^ this.state.wire39;
		this.state.wire167 = this.state.wire167 ^ this.state.wire3;
		this.state.wire72 = this.state.wire167 ^ this.state.wire72;
		this.state.wire72 = this.state.wire26 & ~this.state.wire72;
		this.state.wire72 = this.state.wire28 ^ this.state.wire72;
		this.state.wire28 = this.state.wire167 & ~this.state.wire16;
		this.state.wire28 = this.state.wire123 ^ this.state.wire28;
		this.state.wire28 = this.state.wire26 & this.state.wire28;
		this.state.wire28 = this.state.wire158 ^ this.state.wire28;
		this.state.wire28 = this.state.wire135 & ~this.state.wire28;
		this.state.wire28 = this.state.wire72 ^ this.state.wire28;
		// wire28 collects wire72 and a wire135-masked term and is XORed into wire134; reads of
		// wire134 before this, including those in the wire1 group, used its incoming value.
		this.state.wire134 = this.state.wire28 ^ this.state.wire134;
		// wire66 and wire71 gather wire167 XOR wire3 and the wire16-masked terms, and wire155
		// carries them into wire45.
		this.state.wire66 = this.state.wire167 ^ this.state.wire66;
		this.state.wire71 = this.state.wire66 ^ this.state.wire71;
		this.state.wire155 = this.state.wire71 ^ this.state.wire155;
		this.state.wire45 = this.state.wire155 ^ this.state.wire45;
		// wire155 is reused as wire105 AND NOT wire34; wire71 takes its wire3 product first, and
		// only then is wire155 narrowed to the same product and mixed with wire109. The chain ends
		// in wire43 and wire33.
		this.state.wire155 = this.state.wire105 & ~this.state.wire34;
		this.state.wire71 = this.state.wire3 & this.state.wire155;
		this.state.wire71 = this.state.wire34 ^ this.state.wire71;
		this.state.wire128 = this.state.wire71 ^ this.state.wire128;
		this.state.wire43 = this.state.wire128 ^ this.state.wire43;
		this.state.wire43 = this.state.wire135 & this.state.wire43;
		this.state.wire155 = this.state.wire3 & this.state.wire155;
		this.state.wire155 = this.state.wire109 ^ this.state.wire155;
		this.state.wire118 = this.state.wire155 ^ this.state.wire118;
		this.state.wire52 = this.state.wire118 ^ this.state.wire52;
		this.state.wire43 = this.state.wire52 ^ this.state.wire43;
		this.state.wire33 = this.state.wire43 ^ this.state.wire33;
		// wire49 gains wire145, which holds wire134 XOR wire1 as they were before wire134 changed,
		// and wire96, then goes through wire169 and wire65 into wire19.
		this.state.wire49 = this.state.wire145 ^ this.state.wire49;
		this.state.wire49 = this.state.wire49 ^ this.state.wire96;
		this.state.wire169 = this.state.wire49 ^ this.state.wire169;
		this.state.wire65 = this.state.wire169 ^ this.state.wire65;
		this.state.wire19 = this.state.wire65 ^ this.state.wire19;
		// wire107 drops its wire19 bits and is XORed with wire56; it keeps that form until the
		// wire38 group reads it.
		this.state.wire107 = this.state.wire107 & ~this.state.wire19;
		this.state.wire107 = this.state.wire56 ^ this.state.wire107;
		// wire65 is reused as wire1 OR wire79 mixed with wire130, wire154 AND NOT that, XORed with
		// wire12 and cleared of wire129 bits. wire79 is read here before being narrowed to wire1
		// AND NOT wire79 for the wire85 chain.
		this.state.wire65 = this.state.wire1 | this.state.wire79;
		this.state.wire65 = this.state.wire130 ^ this.state.wire65;
		this.state.wire65 = this.state.wire154 & ~this.state.wire65;
		this.state.wire65 = this.state.wire12 ^ this.state.wire65;
		this.state.wire65 = this.state.wire65 & ~this.state.wire129;
		this.state.wire79 = this.state.wire1 & ~this.state.wire79;
		// wire160 ends as wire59 XOR (wire154 AND NOT (wire160 AND NOT wire1)); wire59 passes its
		// earlier value in first and is then reused as wire154 AND NOT (wire142 XOR (wire1 AND NOT
		// wire156)).
		this.state.wire160 = this.state.wire160 & ~this.state.wire1;
		this.state.wire160 = this.state.wire154 & ~this.state.wire160;
		this.state.wire160 = this.state.wire59 ^ this.state.wire160;
		this.state.wire59 = this.state.wire1 & ~this.state.wire156;
		this.state.wire59 = this.state.wire142 ^ this.state.wire59;
		this.state.wire59 = this.state.wire154 & ~this.state.wire59;
		// wire147 gains wire165 AND NOT wire1 and is ORed with wire129; wire110 and wire138 feed
		// wire65, which is XORed into wire42.
		this.state.wire165 = this.state.wire165 & ~this.state.wire1;
		this.state.wire147 = this.state.wire165 ^ this.state.wire147;
		this.state.wire147 = this.state.wire129 | this.state.wire147;
		this.state.wire110 = this.state.wire1 | this.state.wire110;
		this.state.wire110 = this.state.wire91 ^ this.state.wire110;
		this.state.wire138 = this.state.wire110 ^ this.state.wire138;
		this.state.wire65 = this.state.wire138 ^ this.state.wire65;
		this.state.wire42 = this.state.wire65 ^ this.state.wire42;
		// Each of wire126, wire153, wire48, wire116, wire77, wire161 and wire69 is now combined
		// with the new wire42 and with wire124, and they are folded into wire4, wire2, wire161 and
		// wire47.
		this.state.wire126 = this.state.wire126 & ~this.state.wire42;
		this.state.wire126 = this.state.wire137 ^ this.state.wire126;
		this.state.wire126 = this.state.wire124 | this.state.wire126;
		this.state.wire153 = this.state.wire153 & ~this.state.wire42;
		this.state.wire153 = this.state.wire141 ^ this.state.wire153;
		this.state.wire48 = this.state.wire42 | this.state.wire48;
		this.state.wire48 = this.state.wire73 ^ this.state.wire48;
		this.state.wire126 = this.state.wire48 ^ this.state.wire126;
		this.state.wire4 = this.state.wire126 ^ this.state.wire4;
		// With the new wire4 and wire39 the next assignments form their two-input functions;
		// wire48 and wire73 both equal wire4 AND NOT wire39, and wire137 and wire65 both equal
		// wire39 AND NOT wire4. With wire4 = 1100 and wire39 = 1010: OR 1110, AND 1000, XOR 0110,
		// wire4 only 0100, wire39 only 0010.
		this.state.wire126 = this.state.wire4 | this.state.wire39;
		this.state.wire48 = this.state.wire126 & ~this.state.wire39;
		this.state.wire73 = this.state.wire4 & ~this.state.wire39;
		this.state.wire141 = this.state.wire4 & this.state.wire39;
		this.state.wire137 = this.state.wire39 & ~this.state.wire141;
		this.state.wire65 = this.state.wire39 & ~this.state.wire4;
		this.state.wire138 = this.state.wire4 ^ this.state.wire39;
		this.state.wire110 = this.state.wire42 | this.state.wire76;
		this.state.wire110 = this.state.wire76 ^ this.state.wire110;
		this.state.wire110 = this.state.wire124 | this.state.wire110;
		this.state.wire110 = this.state.wire153 ^ this.state.wire110;
		this.state.wire2 = this.state.wire110 ^ this.state.wire2;
		this.state.wire116 = this.state.wire116 & ~this.state.wire42;
		this.state.wire116 = this.state.wire58 ^ this.state.wire116;
		this.state.wire116 = this.state.wire124 | this.state.wire116;
		this.state.wire77 = this.state.wire42 | this.state.wire77;
		this.state.wire77 = this.state.wire112 ^ this.state.wire77;
		this.state.wire161 = this.state.wire42 | this.state.wire161;
		this.state.wire161 = this.state.wire163 ^ this.state.wire161;
		this.state.wire161 = this.state.wire161 & ~this.state.wire124;
		this.state.wire161 = this.state.wire77 ^ this.state.wire161;
		// wire161 is completed by XOR with wire57 while wire57 still holds its incoming value;
		// wire77 and wire163 then pair it with the new wire13 and the new wire134.
		this.state.wire161 = this.state.wire161 ^ this.state.wire57;
		this.state.wire77 = this.state.wire161 & this.state.wire13;
		this.state.wire163 = this.state.wire13 ^ this.state.wire161;
		this.state.wire163 = this.state.wire134 & ~this.state.wire163;
		this.state.wire69 = this.state.wire69 & ~this.state.wire42;
		this.state.wire69 = this.state.wire104 ^ this.state.wire69;
		this.state.wire116 = this.state.wire69 ^ this.state.wire116;
		this.state.wire47 = this.state.wire116 ^ this.state.wire47;
		// wire116 and wire69 both take wire47 AND NOT wire39; XORing wire69 with wire39 turns it
		// into wire47 OR wire39, and wire104 is wire47 AND wire39.
		this.state.wire116 = this.state.wire47 & ~this.state.wire39;
		this.state.wire69 = this.state.wire47 & ~this.state.wire39;
		this.state.wire69 = this.state.wire39 ^ this.state.wire69;
		this.state.wire104 = this.state.wire47 & this.state.wire39;
		// wire159 is ORed with wire1 and XORed with wire156 while both hold incoming values; the
		// chain through wire35 and wire147 ends in wire38, which drives the next group.
		this.state.wire159 = this.state.wire1 | this.state.wire159;
		this.state.wire159 = this.state.wire156 ^ this.state.wire159;
		this.state.wire35 = this.state.wire159 ^ this.state.wire35;
		this.state.wire147 = this.state.wire35 ^ this.state.wire147;
		this.state.wire38 = this.state.wire147 ^ this.state.wire38;
		// Up to the update of wire51, wire38 is combined with wire30, wire54, wire46, wire56,
		// wire132, wire19 and wire9, and the results reach wire29, wire55, wire112 and wire51.
		// Many words are reused several times here, each after its previous value was read.
		this.state.wire147 = this.state.wire30 & ~this.state.wire38;
		this.state.wire147 = this.state.wire54 | this.state.wire147;
		this.state.wire35 = this.state.wire30 & this.state.wire38;
		// wire131, still wire30 AND NOT wire46, is XORed with wire38 and kept only where wire54 is
		// set.
		this.state.wire131 = this.state.wire38 ^ this.state.wire131;
		this.state.wire131 = this.state.wire54 & this.state.wire131;
		// wire159 becomes wire38 XOR wire132 XOR wire19; wire156 is wire56 XOR wire38 and is read
		// by wire112 before wire132 is XORed into it.
		this.state.wire159 = this.state.wire38 ^ this.state.wire132;
		this.state.wire159 = this.state.wire159 ^ this.state.wire19;
		this.state.wire156 = this.state.wire56 ^ this.state.wire38;
		this.state.wire112 = this.state.wire132 & ~this.state.wire156;
		this.state.wire156 = this.state.wire156 ^ this.state.wire132;
		this.state.wire58 = this.state.wire132 & ~this.state.wire38;
		this.state.wire58 = this.state.wire38 ^ this.state.wire58;
		this.state.wire110 = this.state.wire19 & this.state.wire38;
		// wire153 is wire46 OR wire38, and wire76 and wire165 both copy wire30 AND NOT wire153;
		// wire76 is read once in wire66 while wire165 gains wire46 AND NOT wire38.
		this.state.wire153 = this.state.wire46 | this.state.wire38;
		this.state.wire76 = this.state.wire30 & ~this.state.wire153;
		this.state.wire165 = this.state.wire30 & ~this.state.wire153;
		this.state.wire142 = this.state.wire132 & ~this.state.wire38;
		// wire12 is wire56 AND NOT wire38. XORing it with wire132 AND wire12 leaves wire12 AND NOT
		// wire132, which wire49 then gates with wire19 and widens with wire30.
		this.state.wire12 = this.state.wire56 & ~this.state.wire38;
		this.state.wire130 = this.state.wire132 & this.state.wire12;
		this.state.wire130 = this.state.wire19 | this.state.wire130;
		this.state.wire169 = this.state.wire132 & ~this.state.wire12;
		this.state.wire49 = this.state.wire132 & this.state.wire12;
		this.state.wire49 = this.state.wire12 ^ this.state.wire49;
		this.state.wire49 = this.state.wire19 & this.state.wire49;
		this.state.wire49 = this.state.wire30 | this.state.wire49;
		// wire12 OR wire38 equals wire56 OR wire38; it feeds wire145 through wire132 and wire19
		// and is XORed into wire112.
		this.state.wire12 = this.state.wire38 | this.state.wire12;
		this.state.wire145 = this.state.wire12 ^ this.state.wire132;
		this.state.wire145 = this.state.wire19 & this.state.wire145;
		this.state.wire112 = this.state.wire12 ^ this.state.wire112;
		this.state.wire12 = this.state.wire30 & this.state.wire38;
		this.state.wire12 = this.state.wire153 ^ this.state.wire12;
		this.state.wire43 = this.state.wire46 & this.state.wire38;
		this.state.wire43 = this.state.wire30 & this.state.wire43;
		this.state.wire43 = this.state.wire38 ^ this.state.wire43;
		// wire52 is wire46 XOR wire38 and wire118 is wire38 XOR (wire30 AND wire52); wire155 reads
		// wire54 AND NOT wire118 before wire118 is widened with wire54.
		this.state.wire52 = this.state.wire46 ^ this.state.wire38;
		this.state.wire118 = this.state.wire30 & this.state.wire52;
		this.state.wire118 = this.state.wire38 ^ this.state.wire118;
		this.state.wire155 = this.state.wire54 & ~this.state.wire118;
		this.state.wire118 = this.state.wire54 | this.state.wire118;
		// wire128 and wire109 both take (wire30 AND NOT wire52) AND NOT wire54; wire109 then gains
		// wire43, which holds wire38 XOR (wire30 AND wire46 AND wire38).
		this.state.wire109 = this.state.wire30 & ~this.state.wire52;
		this.state.wire128 = this.state.wire109 & ~this.state.wire54;
		this.state.wire109 = this.state.wire109 & ~this.state.wire54;
		this.state.wire109 = this.state.wire43 ^ this.state.wire109;
		// wire43 is reused as wire46 AND NOT wire38. wire71, wire12 and then wire43 itself take
		// wire30 AND NOT wire43; the in-place form has to come after the other reads of wire43.
		this.state.wire43 = this.state.wire46 & ~this.state.wire38;
		this.state.wire71 = this.state.wire38 | this.state.wire43;
		this.state.wire66 = this.state.wire30 & this.state.wire71;
		this.state.wire101 = this.state.wire71 ^ this.state.wire101;
		this.state.wire71 = this.state.wire30 & ~this.state.wire43;
		this.state.wire71 = this.state.wire52 ^ this.state.wire71;
		// wire67 becomes (wire30 AND wire46) XOR (wire46 AND NOT wire38); wire52 reads it outside
		// wire54 first, and then wire67 itself is XORed with wire54.
		this.state.wire67 = this.state.wire43 ^ this.state.wire67;
		this.state.wire52 = this.state.wire67 & ~this.state.wire54;
		this.state.wire52 = this.state.wire71 ^ this.state.wire52;
		this.state.wire67 = this.state.wire67 ^ this.state.wire54;
		// wire165, now (wire30 AND NOT (wire46 OR wire38)) XOR (wire46 AND NOT wire38), gives
		// wire71 its wire54-cleared form and is then cleared of wire54 in place.
		this.state.wire165 = this.state.wire43 ^ this.state.wire165;
		this.state.wire71 = this.state.wire165 & ~this.state.wire54;
		this.state.wire71 = this.state.wire12 ^ this.state.wire71;
		this.state.wire165 = this.state.wire165 & ~this.state.wire54;
		this.state.wire12 = this.state.wire30 & ~this.state.wire43;
		this.state.wire43 = this.state.wire30 & ~this.state.wire43;
		this.state.wire43 = this.state.wire153 ^ this.state.wire43;
		this.state.wire43 = this.state.wire54 | this.state.wire43;
		this.state.wire43 = this.state.wire101 ^ this.state.wire43;
		// wire153 is reused as wire38 AND NOT wire46, so wire167 is wire38 AND wire46: with wire38
		// = 1100 and wire46 = 1010, 0100 and 1000. wire167 goes into wire162, and on into wire152
		// and wire147, and into wire118 and wire35.
		this.state.wire153 = this.state.wire38 & ~this.state.wire46;
		this.state.wire167 = this.state.wire38 & ~this.state.wire153;
		this.state.wire162 = this.state.wire167 ^ this.state.wire162;
		this.state.wire152 = this.state.wire162 ^ this.state.wire152;
		this.state.wire147 = this.state.wire162 ^ this.state.wire147;
		this.state.wire118 = this.state.wire167 ^ this.state.wire118;
		this.state.wire35 = this.state.wire167 ^ this.state.wire35;
		this.state.wire155 = this.state.wire35 ^ this.state.wire155;
		this.state.wire35 = this.state.wire54 | this.state.wire35;
		this.state.wire66 = this.state.wire153 ^ this.state.wire66;
		this.state.wire128 = this.state.wire66 ^ this.state.wire128;
		// wire66 is rebuilt as wire76 XOR (wire30 AND wire153 AND NOT wire54), reading wire76
		// before it is reused as a wire132 term.
		this.state.wire66 = this.state.wire30 & this.state.wire153;
		this.state.wire66 = this.state.wire66 & ~this.state.wire54;
		this.state.wire66 = this.state.wire76 ^ this.state.wire66;
		// wire12 takes wire153 and feeds wire165 and wire131, then is reused as (wire54 AND NOT
		// (wire38 XOR (wire30 AND NOT wire38))) XOR wire101; the inner XOR equals wire30 OR
		// wire38.
		this.state.wire12 = this.state.wire153 ^ this.state.wire12;
		this.state.wire165 = this.state.wire12 ^ this.state.wire165;
		this.state.wire131 = this.state.wire12 ^ this.state.wire131;
		this.state.wire12 = this.state.wire30 & ~this.state.wire38;
		this.state.wire12 = this.state.wire38 ^ this.state.wire12;
		this.state.wire12 = this.state.wire54 & ~this.state.wire12;
		this.state.wire12 = this.state.wire101 ^ this.state.wire12;
		// wire101 is reused as wire56 AND wire38 after its older value was read by wire43 and
		// wire12; wire153 takes wire132 AND it, and wire99 and wire169 are mixed from it and have
		// their wire19 and wire30 bits removed.
		this.state.wire101 = this.state.wire56 & this.state.wire38;
		this.state.wire153 = this.state.wire132 & this.state.wire101;
		this.state.wire99 = this.state.wire101 ^ this.state.wire99;
		this.state.wire99 = this.state.wire99 & ~this.state.wire19;
		this.state.wire99 = this.state.wire112 ^ this.state.wire99;
		this.state.wire99 = this.state.wire99 & ~this.state.wire30;
		this.state.wire169 = this.state.wire101 ^ this.state.wire169;
		this.state.wire169 = this.state.wire169 & ~this.state.wire30;
		// wire101 is reused again as wire38 OR wire56; wire142 and wire112 are built from it, and
		// wire112 ends with its wire9 bits removed.
		this.state.wire101 = this.state.wire38 | this.state.wire56;
		this.state.wire142 = this.state.wire101 ^ this.state.wire142;
		this.state.wire142 = this.state.wire142 | this.state.wire19;
		this.state.wire142 = this.state.wire58 ^ this.state.wire142;
		this.state.wire112 = this.state.wire101 | this.state.wire30;
		this.state.wire112 = this.state.wire153 ^ this.state.wire112;
		this.state.wire112 = this.state.wire112 & ~this.state.wire9;
		// wire153 is reused as wire38 AND NOT wire56 and is combined with wire132 four times; the
		// chain through wire76, wire145 and wire112 ends in wire29.
		this.state.wire153 = this.state.wire38 & ~this.state.wire56;
		this.state.wire76 = this.state.wire132 & ~this.state.wire153;
		this.state.wire76 = this.state.wire101 ^ this.state.wire76;
		this.state.wire169 = this.state.wire76 ^ this.state.wire169;
		this.state.wire169 = this.state.wire169 | this.state.wire9;
		this.state.wire145 = this.state.wire76 ^ this.state.wire145;
		this.state.wire49 = this.state.wire145 ^ this.state.wire49;
		this.state.wire145 = this.state.wire132 & ~this.state.wire153;
		this.state.wire76 = this.state.wire19 & ~this.state.wire145;
		this.state.wire76 = this.state.wire58 ^ this.state.wire76;
		this.state.wire76 = this.state.wire76 & ~this.state.wire30;
		this.state.wire145 = this.state.wire145 & ~this.state.wire19;
		this.state.wire145 = this.state.wire156 ^ this.state.wire145;
		this.state.wire76 = this.state.wire145 ^ this.state.wire76;
		this.state.wire112 = this.state.wire76 ^ this.state.wire112;
		this.state.wire29 = this.state.wire112 ^ this.state.wire29;
		// wire112 reads wire107 twice: first in the form left by the wire19 step, then after
		// wire107 is rebuilt from wire153, wire56, wire30 and wire159; its last XOR uses the
		// incoming wire96, which is rebuilt only near the end.
		this.state.wire112 = this.state.wire132 & this.state.wire153;
		this.state.wire112 = this.state.wire30 | this.state.wire112;
		this.state.wire112 = this.state.wire107 ^ this.state.wire112;
		this.state.wire112 = this.state.wire9 | this.state.wire112;
		this.state.wire153 = this.state.wire132 & this.state.wire153;
		this.state.wire153 = this.state.wire56 ^ this.state.wire153;
		this.state.wire107 = this.state.wire19 & ~this.state.wire153;
		this.state.wire107 = this.state.wire56 ^ this.state.wire107;
		this.state.wire107 = this.state.wire30 | this.state.wire107;
		this.state.wire107 = this.state.wire159 ^ this.state.wire107;
		this.state.wire112 = this.state.wire107 ^ this.state.wire112;
		this.state.wire112 = this.state.wire112 ^ this.state.wire96;
		// wire110, still holding wire19 AND wire38, takes the wire153 term and chains through
		// wire142, wire9 and wire49 into wire55.
		this.state.wire110 = this.state.wire153 ^ this.state.wire110;
		this.state.wire110 = this.state.wire110 & ~this.state.wire30;
		this.state.wire110 = this.state.wire142 ^ this.state.wire110;
		this.state.wire110 = this.state.wire9 | this.state.wire110;
		this.state.wire110 = this.state.wire49 ^ this.state.wire110;
		this.state.wire55 = this.state.wire110 ^ this.state.wire55;
		// wire110 is reused as the new wire63 OR (wire47 AND NOT wire55), pairing two results
		// produced earlier in this method.
		this.state.wire110 = this.state.wire47 & ~this.state.wire55;
		this.state.wire110 = this.state.wire63 | this.state.wire110;
		// wire49 is reused as wire56 XOR (wire132 AND NOT wire38) and chained through wire130,
		// wire99 and wire169 into wire51; wire169 is then reused as wire33 OR wire51 for the
		// wire15 group.
		this.state.wire49 = this.state.wire132 & ~this.state.wire38;
		this.state.wire49 = this.state.wire56 ^ this.state.wire49;
		this.state.wire130 = this.state.wire49 ^ this.state.wire130;
		this.state.wire99 = this.state.wire130 ^ this.state.wire99;
		this.state.wire169 = this.state.wire99 ^ this.state.wire169;
		this.state.wire51 = this.state.wire169 ^ this.state.wire51;
		this.state.wire169 = this.state.wire33 | this.state.wire51;
		// wire91 is narrowed to wire1 AND NOT wire91 and mixed with wire59, wire129 and wire160
		// into wire21, which next selects among the wire32, wire40 and wire149 terms.
		this.state.wire91 = this.state.wire1 & ~this.state.wire91;
		this.state.wire59 = this.state.wire91 ^ this.state.wire59;
		this.state.wire59 = this.state.wire129 | this.state.wire59;
		this.state.wire59 = this.state.wire160 ^ this.state.wire59;
		this.state.wire21 = this.state.wire59 ^ this.state.wire21;
		// Each of wire103, wire125, wire80, wire24, wire106, wire111, wire93 and wire151 is gated
		// by the new wire21, often with wire16 as a second mask; the results are folded into
		// wire89, wire8, wire5 and wire37.
		this.state.wire103 = this.state.wire21 & ~this.state.wire103;
		this.state.wire103 = this.state.wire0 ^ this.state.wire103;
		this.state.wire125 = this.state.wire21 & this.state.wire125;
		this.state.wire125 = this.state.wire64 ^ this.state.wire125;
		this.state.wire80 = this.state.wire21 & ~this.state.wire80;
		this.state.wire80 = this.state.wire27 ^ this.state.wire80;
		this.state.wire80 = this.state.wire16 | this.state.wire80;
		this.state.wire80 = this.state.wire125 ^ this.state.wire80;
		this.state.wire89 = this.state.wire80 ^ this.state.wire89;
		this.state.wire24 = this.state.wire21 & this.state.wire24;
		this.state.wire24 = this.state.wire143 ^ this.state.wire24;
		this.state.wire24 = this.state.wire24 & ~this.state.wire16;
		this.state.wire106 = this.state.wire21 & this.state.wire106;
		this.state.wire106 = this.state.wire111 ^ this.state.wire106;
		this.state.wire106 = this.state.wire16 | this.state.wire106;
		this.state.wire111 = this.state.wire21 & ~this.state.wire78;
		this.state.wire111 = this.state.wire78 ^ this.state.wire111;
		this.state.wire111 = this.state.wire111 & ~this.state.wire16;
		this.state.wire111 = this.state.wire103 ^ this.state.wire111;
		// wire8 gets its new value here, after its old value was ORed into wire27, wire152 and
		// wire164 above; wire111 and wire103 combine it with wire39 and with wire138, which holds
		// wire4 XOR wire39.
		this.state.wire8 = this.state.wire111 ^ this.state.wire8;
		this.state.wire111 = this.state.wire8 & ~this.state.wire39;
		this.state.wire103 = this.state.wire138 ^ this.state.wire8;
		// wire92 keeps only its wire21 bits and waits until it is XORed with wire166 near the end.
		this.state.wire92 = this.state.wire21 & this.state.wire92;
		this.state.wire93 = this.state.wire21 & ~this.state.wire93;
		this.state.wire93 = this.state.wire90 ^ this.state.wire93;
		this.state.wire106 = this.state.wire93 ^ this.state.wire106;
		this.state.wire5 = this.state.wire106 ^ this.state.wire5;
		this.state.wire151 = this.state.wire21 & ~this.state.wire151;
		this.state.wire151 = this.state.wire150 ^ this.state.wire151;
		this.state.wire24 = this.state.wire151 ^ this.state.wire24;
		this.state.wire37 = this.state.wire24 ^ this.state.wire37;
		// With the new wire37 the next assignments form its functions with wire29, wire2 and
		// wire53. wire151, wire90 and wire125 all equal wire2 OR wire37; wire143, wire37 AND NOT
		// (wire37 AND NOT wire29), equals wire106, wire29 AND wire37; and wire0, wire37 OR (wire29
		// AND NOT wire37), equals wire29 OR wire37.
		this.state.wire24 = this.state.wire29 ^ this.state.wire37;
		this.state.wire151 = this.state.wire2 | this.state.wire37;
		this.state.wire150 = this.state.wire37 & ~this.state.wire2;
		this.state.wire106 = this.state.wire29 & this.state.wire37;
		this.state.wire93 = this.state.wire53 & this.state.wire106;
		this.state.wire90 = this.state.wire2 | this.state.wire37;
		this.state.wire78 = this.state.wire37 & ~this.state.wire29;
		this.state.wire143 = this.state.wire37 & ~this.state.wire78;
		this.state.wire80 = this.state.wire53 & this.state.wire37;
		this.state.wire125 = this.state.wire2 | this.state.wire37;
		this.state.wire27 = this.state.wire29 | this.state.wire37;
		this.state.wire64 = this.state.wire29 & ~this.state.wire37;
		this.state.wire0 = this.state.wire37 | this.state.wire64;
		// wire85 is narrowed to wire1 AND NOT wire85, masked by wire154 and mixed with the
		// narrowed wire79, wire129 and wire82 into wire44; wire44 then gates the waiting wire117,
		// wire100, wire157 and wire81 terms.
		this.state.wire85 = this.state.wire1 & ~this.state.wire85;
		this.state.wire85 = this.state.wire85 & this.state.wire154;
		this.state.wire85 = this.state.wire79 ^ this.state.wire85;
		this.state.wire85 = this.state.wire129 | this.state.wire85;
		this.state.wire85 = this.state.wire82 ^ this.state.wire85;
		this.state.wire44 = this.state.wire85 ^ this.state.wire44;
		// wire117 ends as (wire44 AND NOT wire117) XOR wire94 XOR wire1; from here it and wire13
		// are combined with wire161 and wire134 and gated by the new wire112.
		this.state.wire117 = this.state.wire44 & ~this.state.wire117;
		this.state.wire117 = this.state.wire94 ^ this.state.wire117;
		this.state.wire117 = this.state.wire117 ^ this.state.wire1;
		// wire94 is wire117 OR wire13, so wire160 = wire94 AND NOT wire13 equals wire117 AND NOT
		// wire13. wire94 is reused as wire13 AND NOT wire117 only after all its reads in this
		// form.
		this.state.wire94 = this.state.wire117 | this.state.wire13;
		this.state.wire85 = this.state.wire161 & ~this.state.wire94;
		this.state.wire82 = this.state.wire94 & ~this.state.wire134;
		this.state.wire79 = this.state.wire94 ^ this.state.wire161;
		this.state.wire79 = this.state.wire79 & this.state.wire134;
		this.state.wire59 = this.state.wire161 & this.state.wire94;
		this.state.wire59 = this.state.wire134 & ~this.state.wire59;
		this.state.wire59 = this.state.wire161 ^ this.state.wire59;
		this.state.wire160 = this.state.wire94 & ~this.state.wire13;
		// wire91 and wire99 both start from wire161 AND NOT wire160; wire91 mixes in wire117 and
		// keeps only its wire134 bits.
		this.state.wire91 = this.state.wire161 & ~this.state.wire160;
		this.state.wire91 = this.state.wire117 ^ this.state.wire91;
		this.state.wire91 = this.state.wire91 & this.state.wire134;
		this.state.wire99 = this.state.wire161 & ~this.state.wire160;
		this.state.wire85 = this.state.wire160 ^ this.state.wire85;
		this.state.wire85 = this.state.wire134 & ~this.state.wire85;
		// wire160 is reused as wire161 AND NOT wire94, the same value wire85 started from above.
		this.state.wire160 = this.state.wire161 & ~this.state.wire94;
		this.state.wire130 = this.state.wire161 & this.state.wire117;
		this.state.wire130 = this.state.wire94 ^ this.state.wire130;
		this.state.wire94 = this.state.wire13 & ~this.state.wire117;
		this.state.wire49 = this.state.wire161 & ~this.state.wire117;
		this.state.wire49 = this.state.wire13 ^ this.state.wire49;
		this.state.wire49 = this.state.wire134 & ~this.state.wire49;
		this.state.wire142 = this.state.wire117 & this.state.wire134;
		// wire153 is wire117 AND wire13, so wire159 = wire13 AND NOT wire153 equals wire13 AND NOT
		// wire117; with wire117 = 1100 and wire13 = 1010 these are 1000 and 0010.
		this.state.wire153 = this.state.wire117 & this.state.wire13;
		this.state.wire107 = this.state.wire161 & this.state.wire153;
		this.state.wire107 = this.state.wire134 & ~this.state.wire107;
		this.state.wire159 = this.state.wire13 & ~this.state.wire153;
		this.state.wire76 = this.state.wire134 & ~this.state.wire159;
		this.state.wire76 = this.state.wire130 ^ this.state.wire76;
		this.state.wire76 = this.state.wire112 & ~this.state.wire76;
		this.state.wire160 = this.state.wire159 ^ this.state.wire160;
		this.state.wire160 = this.state.wire134 | this.state.wire160;
		this.state.wire160 = this.state.wire161 ^ this.state.wire160;
		this.state.wire76 = this.state.wire160 ^ this.state.wire76;
		// wire160 is reused as wire153 XOR wire161 and feeds wire159 and wire82 before its next
		// use.
		this.state.wire160 = this.state.wire153 ^ this.state.wire161;
		this.state.wire159 = this.state.wire160 & this.state.wire134;
		this.state.wire159 = this.state.wire13 ^ this.state.wire159;
		this.state.wire159 = this.state.wire112 & this.state.wire159;
		this.state.wire82 = this.state.wire160 ^ this.state.wire82;
		this.state.wire99 = this.state.wire153 ^ this.state.wire99;
		this.state.wire163 = this.state.wire99 ^ this.state.wire163;
		// wire99 is set to wire161 AND NOT wire117, the value wire49 started from above, and later
		// reused as wire117 AND NOT wire13 and as wire117 XOR wire13; each form is read before the
		// next replaces it.
		this.state.wire99 = this.state.wire161 & ~this.state.wire117;
		this.state.wire79 = this.state.wire99 ^ this.state.wire79;
		this.state.wire79 = this.state.wire112 & ~this.state.wire79;
		this.state.wire79 = this.state.wire59 ^ this.state.wire79;
		this.state.wire59 = this.state.wire161 & this.state.wire117;
		this.state.wire59 = this.state.wire59 & this.state.wire134;
		this.state.wire159 = this.state.wire59 ^ this.state.wire159;
		this.state.wire59 = this.state.wire112 & ~this.state.wire59;
		this.state.wire99 = this.state.wire117 & ~this.state.wire13;
		this.state.wire49 = this.state.wire99 ^ this.state.wire49;
		this.state.wire49 = this.state.wire112 & this.state.wire49;
		this.state.wire49 = this.state.wire163 ^ this.state.wire49;
		this.state.wire99 = this.state.wire161 & this.state.wire99;
		this.state.wire99 = this.state.wire153 ^ this.state.wire99;
		this.state.wire163 = this.state.wire134 | this.state.wire99;
		this.state.wire163 = this.state.wire112 & ~this.state.wire163;
		this.state.wire163 = this.state.wire82 ^ this.state.wire163;
		this.state.wire142 = this.state.wire99 ^ this.state.wire142;
		this.state.wire142 = this.state.wire112 & ~this.state.wire142;
		// wire99 = wire117 XOR wire13 is XORed into wire77 and on through wire107 into wire59;
		// wire91 ends with wire112 XORed in.
		this.state.wire99 = this.state.wire117 ^ this.state.wire13;
		this.state.wire77 = this.state.wire99 ^ this.state.wire77;
		this.state.wire107 = this.state.wire77 ^ this.state.wire107;
		this.state.wire59 = this.state.wire107 ^ this.state.wire59;
		this.state.wire107 = this.state.wire161 & this.state.wire99;
		this.state.wire107 = this.state.wire153 ^ this.state.wire107;
		this.state.wire91 = this.state.wire107 ^ this.state.wire91;
		this.state.wire91 = this.state.wire91 ^ this.state.wire112;
		this.state.wire99 = this.state.wire161 & ~this.state.wire99;
		this.state.wire99 = this.state.wire94 ^ this.state.wire99;
		this.state.wire85 = this.state.wire99 ^ this.state.wire85;
		this.state.wire142 = this.state.wire85 ^ this.state.wire142;
		// wire100 keeps its wire44 bits, gains wire114 and goes into wire15.
		this.state.wire100 = this.state.wire100 & this.state.wire44;
		this.state.wire100 = this.state.wire114 ^ this.state.wire100;
		this.state.wire15 = this.state.wire100 ^ this.state.wire15;
		// With wire15, wire33 and wire51 the next assignments build their combinations. wire85 is
		// first wire15 XOR wire51; wire99 and wire94 both take wire33 OR wire85, and XORing wire94
		// with wire85 leaves wire33 AND NOT wire85.
		this.state.wire100 = this.state.wire15 & ~this.state.wire33;
		this.state.wire114 = this.state.wire33 | this.state.wire15;
		this.state.wire85 = this.state.wire15 ^ this.state.wire51;
		this.state.wire99 = this.state.wire33 | this.state.wire85;
		this.state.wire94 = this.state.wire33 | this.state.wire85;
		this.state.wire94 = this.state.wire85 ^ this.state.wire94;
		this.state.wire107 = this.state.wire85 ^ this.state.wire33;
		this.state.wire100 = this.state.wire85 ^ this.state.wire100;
		// wire85 is reused as wire51 AND NOT wire15, and wire153 becomes wire85 XOR (wire85 AND
		// NOT wire33), which equals wire85 AND wire33.
		this.state.wire85 = this.state.wire51 & ~this.state.wire15;
		this.state.wire153 = this.state.wire85 & ~this.state.wire33;
		this.state.wire153 = this.state.wire85 ^ this.state.wire153;
		this.state.wire77 = this.state.wire15 & ~this.state.wire51;
		this.state.wire82 = this.state.wire77 & ~this.state.wire33;
		// wire160 is wire15 AND wire51, so wire130 equals wire51 AND NOT wire15. wire145, wire156
		// and wire58 all start from wire33 OR wire130, and XORing wire156 with wire130 leaves
		// wire33 AND NOT wire130.
		this.state.wire160 = this.state.wire15 & this.state.wire51;
		this.state.wire130 = this.state.wire51 & ~this.state.wire160;
		this.state.wire145 = this.state.wire33 | this.state.wire130;
		this.state.wire145 = this.state.wire160 ^ this.state.wire145;
		this.state.wire156 = this.state.wire33 | this.state.wire130;
		this.state.wire156 = this.state.wire130 ^ this.state.wire156;
		this.state.wire58 = this.state.wire33 | this.state.wire130;
		this.state.wire58 = this.state.wire15 ^ this.state.wire58;
		this.state.wire101 = this.state.wire160 ^ this.state.wire33;
		this.state.wire167 = this.state.wire160 & ~this.state.wire33;
		// wire162 is wire51 OR wire15. wire130 is reused only after wire28 has read it, and
		// wire169, which was wire33 OR wire51, is XORed with wire162.
		this.state.wire162 = this.state.wire51 | this.state.wire15;
		this.state.wire28 = this.state.wire162 & ~this.state.wire33;
		this.state.wire28 = this.state.wire130 ^ this.state.wire28;
		this.state.wire130 = this.state.wire33 | this.state.wire162;
		this.state.wire130 = this.state.wire162 ^ this.state.wire130;
		this.state.wire72 = this.state.wire162 & ~this.state.wire33;
		this.state.wire72 = this.state.wire160 ^ this.state.wire72;
		this.state.wire169 = this.state.wire162 ^ this.state.wire169;
		// wire158 = (wire51 OR wire15) AND NOT wire51 equals wire15 AND NOT wire51; wire123 and
		// wire158 both take wire33 OR it, then gain wire51 and wire77 respectively.
		this.state.wire158 = this.state.wire162 & ~this.state.wire51;
		this.state.wire123 = this.state.wire33 | this.state.wire158;
		this.state.wire123 = this.state.wire51 ^ this.state.wire123;
		this.state.wire158 = this.state.wire33 | this.state.wire158;
		this.state.wire158 = this.state.wire77 ^ this.state.wire158;
		// wire99 gains wire162, and wire77 reads wire162 before wire162 is overwritten with the
		// same wire15 AND NOT wire33 and XORed with wire85.
		this.state.wire99 = this.state.wire162 ^ this.state.wire99;
		this.state.wire77 = this.state.wire15 & ~this.state.wire33;
		this.state.wire77 = this.state.wire162 ^ this.state.wire77;
		this.state.wire162 = this.state.wire15 & ~this.state.wire33;
		this.state.wire162 = this.state.wire85 ^ this.state.wire162;
		// wire157 and wire81, both waiting on wire44, are gated by it and XORed into wire18 and
		// wire115; wire18 was read above in its older form.
		this.state.wire157 = this.state.wire44 & this.state.wire157;
		this.state.wire157 = this.state.wire148 ^ this.state.wire157;
		this.state.wire18 = this.state.wire157 ^ this.state.wire18;
		this.state.wire81 = this.state.wire44 & ~this.state.wire81;
		this.state.wire81 = this.state.wire88 ^ this.state.wire81;
		this.state.wire115 = this.state.wire81 ^ this.state.wire115;
		// wire81 is wire115 AND NOT wire134, so wire88 is wire115 AND wire134, equal to wire157;
		// wire148 OR wire115 equals wire134 OR wire115, equal to wire70. With wire115 = 1100 and
		// wire134 = 1010: 0100, 1000, 0010 and 1110. wire139 uses the wire89 updated above.
		this.state.wire81 = this.state.wire115 & ~this.state.wire134;
		this.state.wire88 = this.state.wire115 & ~this.state.wire81;
		this.state.wire157 = this.state.wire115 & this.state.wire134;
		this.state.wire148 = this.state.wire134 & ~this.state.wire115;
		this.state.wire85 = this.state.wire148 | this.state.wire115;
		this.state.wire70 = this.state.wire134 | this.state.wire115;
		this.state.wire139 = this.state.wire89 & this.state.wire115;
		// wire96 is rebuilt from wire1 AND NOT its incoming value, wire133, wire41, wire98, wire57
		// and wire68; every earlier read of wire96 in the method saw the incoming value. The
		// result goes into wire23.
		this.state.wire96 = this.state.wire1 & ~this.state.wire96;
		this.state.wire96 = this.state.wire133 ^ this.state.wire96;
		this.state.wire96 = this.state.wire41 & ~this.state.wire96;
		this.state.wire96 = this.state.wire98 ^ this.state.wire96;
		this.state.wire96 = this.state.wire57 & this.state.wire96;
		this.state.wire96 = this.state.wire68 ^ this.state.wire96;
		this.state.wire23 = this.state.wire96 ^ this.state.wire23;
		// wire23 selects among the wire38-group terms: wire71, wire66, wire128, wire43 and wire118
		// are combined with it and with wire62, and the wire128 chain ends in wire121.
		this.state.wire71 = this.state.wire23 | this.state.wire71;
		this.state.wire71 = this.state.wire67 ^ this.state.wire71;
		this.state.wire66 = this.state.wire23 | this.state.wire66;
		this.state.wire66 = this.state.wire147 ^ this.state.wire66;
		this.state.wire128 = this.state.wire128 & ~this.state.wire23;
		this.state.wire128 = this.state.wire152 ^ this.state.wire128;
		this.state.wire128 = this.state.wire128 & this.state.wire62;
		this.state.wire43 = this.state.wire23 | this.state.wire43;
		this.state.wire43 = this.state.wire165 ^ this.state.wire43;
		this.state.wire128 = this.state.wire43 ^ this.state.wire128;
		this.state.wire121 = this.state.wire128 ^ this.state.wire121;
		// wire128 is reused as wire23 AND NOT wire32, so wire43 = wire32 OR wire128 equals wire32
		// OR wire23; wire165 and wire147 both take wire14 AND wire128, and XORing wire147 with
		// wire128 leaves wire128 AND NOT wire14.
		this.state.wire128 = this.state.wire23 & ~this.state.wire32;
		this.state.wire43 = this.state.wire32 | this.state.wire128;
		this.state.wire43 = this.state.wire14 & this.state.wire43;
		this.state.wire43 = this.state.wire23 ^ this.state.wire43;
		// wire102, still wire17 AND wire14 AND NOT wire32, is XORed with wire43 and kept only
		// where wire21 is set.
		this.state.wire102 = this.state.wire43 ^ this.state.wire102;
		this.state.wire102 = this.state.wire21 & this.state.wire102;
		this.state.wire165 = this.state.wire14 & this.state.wire128;
		this.state.wire152 = this.state.wire17 & ~this.state.wire128;
		this.state.wire147 = this.state.wire14 & this.state.wire128;
		this.state.wire147 = this.state.wire128 ^ this.state.wire147;
		// wire118 drops its wire23 bits, gains wire164, which still holds wire54 AND NOT wire46,
		// and ends as wire62 AND NOT the mix; wire164 is reused right after as wire23 OR wire32.
		this.state.wire118 = this.state.wire118 & ~this.state.wire23;
		this.state.wire118 = this.state.wire164 ^ this.state.wire118;
		this.state.wire118 = this.state.wire62 & ~this.state.wire118;
		// wire164 = wire23 OR wire32 is read by wire128, XORed into wire144 and then XORed with
		// wire14 in place; wire144 and wire164 each end as wire17 AND NOT their mix.
		this.state.wire164 = this.state.wire23 | this.state.wire32;
		this.state.wire128 = this.state.wire14 & ~this.state.wire164;
		// wire166, still wire17 AND NOT wire32, gains wire14 AND NOT (wire23 OR wire32), is XORed
		// into wire92, and wire92 ends as wire62 AND NOT that.
		this.state.wire166 = this.state.wire128 ^ this.state.wire166;
		this.state.wire92 = this.state.wire166 ^ this.state.wire92;
		this.state.wire92 = this.state.wire62 & ~this.state.wire92;
		this.state.wire144 = this.state.wire164 ^ this.state.wire144;
		this.state.wire144 = this.state.wire17 & ~this.state.wire144;
		this.state.wire164 = this.state.wire164 ^ this.state.wire14;
		this.state.wire164 = this.state.wire17 & ~this.state.wire164;
		// wire166 is reused as wire32 AND NOT wire23, so wire67 is wire32 AND wire23; with wire32
		// = 1100 and wire23 = 1010 these are 0100 and 1000. wire96 reads wire166 before it is
		// XORed with wire14 in place.
		this.state.wire166 = this.state.wire32 & ~this.state.wire23;
		this.state.wire67 = this.state.wire32 & ~this.state.wire166;
		this.state.wire86 = this.state.wire67 ^ this.state.wire86;
		this.state.wire96 = this.state.wire14 & this.state.wire166;
		this.state.wire166 = this.state.wire166 ^ this.state.wire14;
		// wire68 and the in-place wire166 both become (wire166 XOR wire14) AND NOT wire17; wire152
		// reads the unmasked value in between, so it must stay before the in-place mask.
		this.state.wire68 = this.state.wire166 & ~this.state.wire17;
		this.state.wire68 = this.state.wire21 & ~this.state.wire68;
		this.state.wire152 = this.state.wire166 ^ this.state.wire152;
		this.state.wire166 = this.state.wire166 & ~this.state.wire17;
		this.state.wire166 = this.state.wire128 ^ this.state.wire166;
		this.state.wire166 = this.state.wire21 & this.state.wire166;
		// (wire14 AND wire23) XOR wire23 leaves wire23 AND NOT wire14, stored in wire57; every
		// earlier read of wire57, including the rebuild of wire96, saw its incoming value.
		this.state.wire57 = this.state.wire14 & this.state.wire23;
		this.state.wire57 = this.state.wire23 ^ this.state.wire57;
		// wire133 is rebuilt as wire43 XOR (wire17 AND (wire23 XOR wire32 XOR wire14)), with
		// wire43 holding wire23 XOR (wire14 AND (wire32 OR wire23)); the rebuild of wire96 above
		// read wire133 in its older form.
		this.state.wire98 = this.state.wire23 ^ this.state.wire32;
		this.state.wire133 = this.state.wire98 ^ this.state.wire14;
		this.state.wire133 = this.state.wire133 & this.state.wire17;
		this.state.wire133 = this.state.wire43 ^ this.state.wire133;
	}

	/**
	 * The one CipherState this updater reads and writes; it is set once in the constructor, and
	 * each transform call works on the words reached through it.
	 */
	private CipherState state;
}
