/*
 * Runs one long, fixed sequence of AND, OR, XOR and NOT steps over the slice fields of the bound
 * CipherState. Because only bitwise operators appear, each bit position of the slice words is
 * evaluated on its own, as an independent copy of the same Boolean function. The constructor only
 * stores the state, and transform then works entirely through that shared object. A field is often
 * updated by XOR with a finished term and then used to select or mask the terms that follow, so
 * each such update opens a run of steps named here after that field. Scratch values and results
 * share the same fields, so the result depends on statement order alone, and many fields no longer
 * hold their entry values after a call.
 */
package net.selvarel;

/**
 * Boolean network evaluated in place on the slice words of a {@link CipherState}.
 **/
final class SboxBitslice implements BlockTransform
{

    /**
     * The one CipherState this network works on. Every step of transform reads and writes its
     * slice fields directly, with no locals. A field can hold its entry value, a scratch value or
     * a result, depending on where in the sequence it is read. The statements must therefore keep
     * exactly their listed order, and moving one past a later write to any field it reads changes
     * the output.
     */
    private CipherState state;

    /**
     * Stores the reference it is given, so anything else holding the same CipherState sees every
     * change transform makes. There is no null check here. A null state fails with a
     * NullPointerException at the first field access in transform.
     */
    SboxBitslice(CipherState newState)
    {state = newState; }

    /**
     * Each of these operations updates one slice word of the state in place.
      *   @param in   Currently ignored
      *   @param out  Currently ignored
     **/
    @Override
    public final void transform(byte[] in, byte[] out )
    {
        // These three steps leave slice91 = ((slice95 ^ slice91) & ~slice121) ^ slice28, with all
        // four inputs taken at their entry values. For a lane with slice95 = 1, slice91 = 0,
        // slice121 = 0 and slice28 = 1, the result is (1 & 1) ^ 1 = 0. slice121 has to be read
        // here, before the later XOR that replaces it.
        state.slice91 = state.slice95 ^ state.slice91;
        state.slice91 = state.slice91 & ~state.slice121;
        state.slice91 = state.slice28 ^ state.slice91;
        // slice66 becomes (slice123 & ~(slice91 ^ slice66)) ^ slice177 and is then XORed into
        // slice46. This is the last read of the entry values of slice123 and slice177. Both are
        // overwritten as scratch a few steps below, so these lines cannot move past those writes.
        state.slice66 = state.slice91 ^ state.slice66;
        state.slice66 = state.slice123 & ~state.slice66;
        state.slice66 = state.slice177 ^ state.slice66;
        state.slice46 = state.slice66 ^ state.slice46;
        // From here slice46 carries the mixed value, while slice164, slice38 and slice76 are still
        // read as they entered. slice66 now holds slice46 & ~slice164, and several later steps
        // reuse it as an input.
        state.slice66 = state.slice46 & ~state.slice164;
        state.slice177 = state.slice38 & state.slice66;
        state.slice123 = state.slice38 & ~state.slice46;
        state.slice91 = state.slice38 & state.slice46;
        state.slice28 = state.slice46 & state.slice164;
        // slice28 was just set to slice46 & slice164, so slice164 & ~slice28 reduces to slice164 &
        // ~slice46. A lane with slice164 = 1 and slice46 = 1 gives 0, and one with slice164 = 1
        // and slice46 = 0 gives 1.
        state.slice95 = state.slice164 & ~state.slice28;
        // slice131 is XORed with the product of slice46 and slice164. The next few steps read it
        // in this updated form before it is reused as scratch.
        state.slice131 = state.slice28 ^ state.slice131;
        state.slice91 = state.slice28 ^ state.slice91;
        // slice33 must take slice76 & slice91 before slice91 is widened by OR with slice76 on the
        // next line. In the other order, slice33 would become slice76 & (slice91 | slice76), which
        // is just slice76.
        state.slice33 = state.slice76 & state.slice91;
        state.slice91 = state.slice91 | state.slice76;
        // slice185 becomes ((slice38 & slice28) ^ slice46) | slice76. With slice28 = slice46 &
        // slice164, a lane with slice76 = 0, slice46 = 1 and slice164 = 0 gives (0 ^ 1) | 0 = 1.
        state.slice185 = state.slice38 & state.slice28;
        state.slice185 = state.slice46 ^ state.slice185;
        state.slice185 = state.slice185 | state.slice76;
        // slice173 is XORed with slice28 and then feeds slice74, slice85 and slice58. It keeps
        // this value only until it is replaced by slice46 | slice164 below.
        state.slice173 = state.slice28 ^ state.slice173;
        state.slice74 = state.slice76 & state.slice173;
        state.slice74 = state.slice131 ^ state.slice74;
        state.slice85 = state.slice173 | state.slice76;
        state.slice85 = state.slice131 ^ state.slice85;
        // slice58 becomes (((slice46 ^ slice58) & slice76) ^ slice173) & ~slice30. Any lane where
        // the entry slice30 is 1 therefore ends at 0 here, whatever the other inputs are.
        state.slice58 = state.slice46 ^ state.slice58;
        state.slice58 = state.slice76 & state.slice58;
        state.slice58 = state.slice173 ^ state.slice58;
        state.slice58 = state.slice58 & ~state.slice30;
        state.slice173 = state.slice46 | state.slice164;
        state.slice131 = state.slice38 & ~state.slice173;
        state.slice131 = state.slice164 ^ state.slice131;
        state.slice131 = state.slice76 & state.slice131;
        state.slice187 = state.slice38 & state.slice173;
        state.slice187 = state.slice95 ^ state.slice187;
        // The entry value of slice119 is consumed here into slice94. slice119 is rebuilt from
        // slice38, slice173 and slice66 a few steps later.
        state.slice94 = state.slice76 | state.slice187;
        state.slice94 = state.slice119 ^ state.slice94;
        state.slice131 = state.slice187 ^ state.slice131;
        state.slice131 = state.slice131 & ~state.slice30;
        // This repeats the earlier slice38 & slice173, because slice187 was replaced by the XOR
        // with slice95 in between. It must stay ahead of the next line, which narrows slice173
        // from slice46 | slice164 to slice46 & ~slice164.
        state.slice187 = state.slice38 & state.slice173;
        state.slice173 = state.slice173 & ~state.slice164;
        state.slice187 = state.slice173 ^ state.slice187;
        state.slice187 = state.slice76 | state.slice187;
        state.slice119 = state.slice38 & ~state.slice173;
        state.slice119 = state.slice66 ^ state.slice119;
        state.slice119 = state.slice119 & ~state.slice76;
        // slice99 is slice164 & ~slice46 and is XORed into slice6. The updated slice6 then drives
        // both the slice73 chain and the next slice94 chain.
        state.slice99 = state.slice164 & ~state.slice46;
        state.slice6 = state.slice99 ^ state.slice6;
        // slice73 ends as (((slice6 & ~slice76) ^ slice123) | slice30) ^ slice94, using the
        // slice94 built above. slice94 is rebuilt only afterwards, so these steps must come first.
        state.slice73 = state.slice6 & ~state.slice76;
        state.slice73 = state.slice123 ^ state.slice73;
        state.slice73 = state.slice30 | state.slice73;
        state.slice73 = state.slice94 ^ state.slice73;
        state.slice94 = state.slice6 & ~state.slice76;
        state.slice94 = state.slice46 ^ state.slice94;
        state.slice94 = state.slice30 | state.slice94;
        state.slice123 = state.slice38 & state.slice99;
        state.slice123 = state.slice173 ^ state.slice123;
        state.slice119 = state.slice123 ^ state.slice119;
        state.slice119 = state.slice30 | state.slice119;
        // slice173 is reused a third time, now as slice46 ^ slice164 computed from the entry
        // slice164. Several following steps, including ones after the slice129 fold, read it in
        // this form.
        state.slice173 = state.slice46 ^ state.slice164;
        // slice177, still slice38 & slice66, is combined with slice173 and then XORed into
        // slice185, and from there into slice58. slice58 thus gathers terms computed in three
        // separate places.
        state.slice177 = state.slice173 ^ state.slice177;
        state.slice185 = state.slice177 ^ state.slice185;
        state.slice58 = state.slice185 ^ state.slice58;
        state.slice185 = state.slice38 & ~state.slice173;
        state.slice185 = state.slice95 ^ state.slice185;
        state.slice187 = state.slice185 ^ state.slice187;
        state.slice119 = state.slice187 ^ state.slice119;
        // slice187 ends as slice54 & ~(...), with slice54 at its entry value. A lane with slice54
        // = 0 gives 0, and one with slice54 = 1 gives the complement of the bracketed term.
        state.slice187 = state.slice38 & ~state.slice173;
        state.slice187 = state.slice66 ^ state.slice187;
        state.slice187 = state.slice76 & state.slice187;
        state.slice187 = state.slice6 ^ state.slice187;
        state.slice187 = state.slice187 & ~state.slice30;
        state.slice187 = state.slice74 ^ state.slice187;
        state.slice187 = state.slice54 & ~state.slice187;
        // slice74 runs through a chain masked by slice76 and slice30, mixed with slice85, gated by
        // slice54 and finally XORed with slice119. The total is then folded into slice129.
        state.slice74 = state.slice38 & state.slice173;
        state.slice74 = state.slice66 ^ state.slice74;
        state.slice74 = state.slice74 & ~state.slice76;
        state.slice74 = state.slice28 ^ state.slice74;
        state.slice74 = state.slice74 & ~state.slice30;
        state.slice74 = state.slice85 ^ state.slice74;
        state.slice74 = state.slice74 & state.slice54;
        state.slice74 = state.slice119 ^ state.slice74;
        // slice129 is updated by XOR with the slice74 total, and the new value gates the next
        // group of terms. Each of slice143, slice49, slice60, slice128, slice150, slice65 and
        // slice146 is combined with this slice129 while still at its entry value. Several of the
        // results are then masked by the entry value of slice161.
        state.slice129 = state.slice74 ^ state.slice129;
        state.slice143 = state.slice143 & state.slice129;
        state.slice143 = state.slice52 ^ state.slice143;
        state.slice52 = state.slice129 & state.slice126;
        state.slice52 = state.slice90 ^ state.slice52;
        state.slice49 = state.slice129 & state.slice49;
        state.slice49 = state.slice17 ^ state.slice49;
        state.slice49 = state.slice161 & state.slice49;
        state.slice60 = state.slice129 | state.slice60;
        state.slice60 = state.slice126 ^ state.slice60;
        state.slice49 = state.slice60 ^ state.slice49;
        // The new slice49 is also XORed with slice38. slice38 still holds its entry value at this
        // point, because it is not rewritten until the slice22 run.
        state.slice49 = state.slice49 ^ state.slice38;
        // Several two-input functions of slice49 and slice64 are stored next, in fields whose
        // previous values are already spent. slice126 = slice64 & ~(slice49 & slice64) reduces to
        // slice64 & ~slice49, the same value as slice85. For slice49 = 0 and slice64 = 1, both
        // give 1. The slice132 run reads these precomputed forms.
        state.slice60 = state.slice49 & state.slice64;
        state.slice126 = state.slice64 & ~state.slice60;
        state.slice17 = state.slice49 & ~state.slice64;
        state.slice90 = state.slice19 & state.slice49;
        state.slice74 = state.slice49 ^ state.slice64;
        state.slice119 = state.slice64 | state.slice49;
        state.slice85 = state.slice64 & ~state.slice49;
        // slice128 becomes (slice161 & ~((slice129 & ~slice128) ^ slice1)) ^ slice143 and is then
        // XORed into slice21. The updated slice21 is combined with slice86 and slice44 in the next
        // lines.
        state.slice128 = state.slice129 & ~state.slice128;
        state.slice128 = state.slice1 ^ state.slice128;
        state.slice128 = state.slice161 & ~state.slice128;
        state.slice128 = state.slice143 ^ state.slice128;
        state.slice21 = state.slice128 ^ state.slice21;
        // (slice21 | slice86) ^ slice86 equals slice21 & ~slice86. For slice21 = 1 and slice86 = 0
        // it gives 1, and for slice21 = 1 and slice86 = 1 it gives 0. The & ~slice44 then clears
        // every lane where slice44 is set.
        state.slice128 = state.slice21 | state.slice86;
        state.slice128 = state.slice86 ^ state.slice128;
        state.slice128 = state.slice128 & ~state.slice44;
        state.slice143 = ~state.slice21;
        // These fields keep terms of the updated slice21 with the entry slice86 and slice44. The
        // slice159 run further down reads slice1, slice66, slice6 and slice185 in these forms,
        // since none of them is rewritten in between.
        state.slice1 = state.slice86 & ~state.slice21;
        state.slice1 = state.slice44 | state.slice1;
        state.slice66 = state.slice86 ^ state.slice21;
        state.slice6 = state.slice66 & state.slice44;
        state.slice185 = state.slice21 | state.slice86;
        // slice150, slice65 and slice93 follow the same pattern: select by slice129, XOR in an
        // entry field, mask by slice161, then fold into slice93. slice150 and slice65 are then
        // both set to slice93 & ~slice122 from the same inputs.
        state.slice150 = state.slice150 & state.slice129;
        state.slice150 = state.slice168 ^ state.slice150;
        state.slice150 = state.slice161 & ~state.slice150;
        state.slice65 = state.slice129 & ~state.slice65;
        state.slice65 = state.slice12 ^ state.slice65;
        state.slice150 = state.slice65 ^ state.slice150;
        state.slice93 = state.slice150 ^ state.slice93;
        state.slice150 = state.slice93 & ~state.slice122;
        state.slice65 = state.slice93 & ~state.slice122;
        // slice146 is built the same way and folded into slice42. slice146 is then reused as
        // slice124 & ~slice42, and slice52 as the complement of slice42. For a lane with slice42 =
        // 0 and slice124 = 1, both slice146 and slice52 are 1.
        state.slice146 = state.slice146 & state.slice129;
        state.slice146 = state.slice165 ^ state.slice146;
        state.slice146 = state.slice161 & ~state.slice146;
        state.slice146 = state.slice52 ^ state.slice146;
        state.slice42 = state.slice146 ^ state.slice42;
        state.slice146 = state.slice124 & ~state.slice42;
        state.slice52 = ~state.slice42;
        // slice173 still holds slice46 ^ slice164 from above, and this chain reuses that form. Its
        // result is XORed through slice131 and slice187 and then into slice121, which until now
        // held its entry value.
        state.slice165 = state.slice38 & ~state.slice173;
        state.slice165 = state.slice164 ^ state.slice165;
        state.slice165 = state.slice165 | state.slice76;
        state.slice165 = state.slice123 ^ state.slice165;
        state.slice131 = state.slice165 ^ state.slice131;
        state.slice187 = state.slice131 ^ state.slice187;
        // From here the updated slice121 selects terms in a long run, mostly masked by the entry
        // values of slice97 and slice83. Every earlier read of slice121 saw its entry value, so no
        // step from above may move below this line.
        state.slice121 = state.slice187 ^ state.slice121;
        // slice183 needs the entry value of slice179. This step must therefore come before
        // slice179 is overwritten two lines down.
        state.slice183 = state.slice183 & ~state.slice121;
        state.slice183 = state.slice179 ^ state.slice183;
        // slice179 ends as ((slice97 & ~((slice121 | slice88) ^ slice125)) ^ slice23) | slice83.
        // With slice83 = 1, the lane is 1 whatever the rest gives.
        state.slice179 = state.slice121 | state.slice88;
        state.slice179 = state.slice125 ^ state.slice179;
        state.slice179 = state.slice97 & ~state.slice179;
        state.slice179 = state.slice23 ^ state.slice179;
        state.slice179 = state.slice179 | state.slice83;
        // slice138 is read at its entry value into slice96 before being reused below as (slice88 &
        // ~slice121) ^ slice163. slice142 likewise reads its own entry value before absorbing
        // slice163.
        state.slice96 = state.slice96 & ~state.slice121;
        state.slice96 = state.slice138 ^ state.slice96;
        state.slice96 = state.slice97 & ~state.slice96;
        state.slice142 = state.slice121 & ~state.slice142;
        state.slice142 = state.slice163 ^ state.slice142;
        state.slice138 = state.slice88 & ~state.slice121;
        state.slice138 = state.slice163 ^ state.slice138;
        // slice92 and slice48 are each built from slice121 and an entry field, masked by slice97,
        // and then combined. slice48 also absorbs slice138 and slice92 before being XORed into
        // slice132.
        state.slice92 = state.slice121 | state.slice92;
        state.slice92 = state.slice180 ^ state.slice92;
        state.slice92 = state.slice97 & ~state.slice92;
        state.slice92 = state.slice142 ^ state.slice92;
        state.slice48 = state.slice121 | state.slice48;
        state.slice48 = state.slice43 ^ state.slice48;
        state.slice48 = state.slice48 & state.slice97;
        state.slice48 = state.slice138 ^ state.slice48;
        state.slice48 = state.slice48 | state.slice83;
        state.slice48 = state.slice92 ^ state.slice48;
        // The updated slice132 selects terms against the slice49 and slice64 forms stored earlier,
        // with slice19 serving as a mask. This whole run must come after those forms are stored
        // and before slice60 is changed at the run's end.
        state.slice132 = state.slice48 ^ state.slice132;
        state.slice48 = state.slice132 & ~state.slice49;
        state.slice48 = state.slice85 ^ state.slice48;
        state.slice48 = state.slice19 & state.slice48;
        // (slice132 & ~slice49) ^ slice49 equals slice132 | slice49. For slice132 = 1 and slice49
        // = 0 it gives 1 ^ 0 = 1, and for slice132 = 0 and slice49 = 1 it gives 0 ^ 1 = 1.
        state.slice92 = state.slice132 & ~state.slice49;
        state.slice92 = state.slice49 ^ state.slice92;
        state.slice48 = state.slice92 ^ state.slice48;
        state.slice138 = state.slice132 & state.slice60;
        state.slice138 = state.slice74 ^ state.slice138;
        state.slice90 = state.slice138 ^ state.slice90;
        state.slice43 = state.slice132 & ~state.slice60;
        state.slice142 = state.slice43 & ~state.slice19;
        state.slice142 = state.slice138 ^ state.slice142;
        state.slice43 = state.slice19 | state.slice43;
        state.slice43 = state.slice92 ^ state.slice43;
        // By the same identity, slice92 here is slice132 | slice119, where slice119 holds slice64
        // | slice49. The OR with slice19 then widens it further.
        state.slice92 = state.slice132 & ~state.slice119;
        state.slice92 = state.slice119 ^ state.slice92;
        state.slice92 = state.slice92 | state.slice19;
        state.slice138 = state.slice132 & state.slice119;
        state.slice138 = state.slice17 ^ state.slice138;
        state.slice180 = state.slice132 & state.slice49;
        state.slice180 = state.slice74 ^ state.slice180;
        // slice74 is reused twice. It is first slice132 | slice64, which the slice163 chain
        // consumes, and then slice132 & slice60. The second write has to follow that chain.
        state.slice74 = state.slice132 & ~state.slice64;
        state.slice74 = state.slice64 ^ state.slice74;
        state.slice163 = state.slice132 & ~state.slice64;
        state.slice163 = state.slice163 & ~state.slice19;
        state.slice163 = state.slice74 ^ state.slice163;
        state.slice74 = state.slice132 & state.slice60;
        state.slice23 = state.slice132 & state.slice85;
        state.slice23 = state.slice64 ^ state.slice23;
        state.slice125 = state.slice132 & ~state.slice60;
        state.slice125 = state.slice85 ^ state.slice125;
        state.slice187 = state.slice132 & state.slice17;
        state.slice131 = state.slice132 & state.slice64;
        state.slice131 = state.slice17 ^ state.slice131;
        state.slice131 = state.slice131 & ~state.slice19;
        state.slice131 = state.slice180 ^ state.slice131;
        // slice180 is rewritten only after slice131 has consumed its previous value, slice74 ^
        // (slice132 & slice49). Its new value is slice49 ^ slice132 ^ slice19.
        state.slice180 = state.slice49 ^ state.slice132;
        state.slice180 = state.slice180 ^ state.slice19;
        // slice126 still holds slice64 & ~slice49 from before slice132 was known, and it is now
        // mixed with slice132.
        state.slice126 = state.slice126 ^ state.slice132;
        state.slice126 = state.slice19 & ~state.slice126;
        state.slice126 = state.slice74 ^ state.slice126;
        state.slice119 = state.slice132 & ~state.slice119;
        state.slice119 = state.slice19 | state.slice119;
        state.slice119 = state.slice23 ^ state.slice119;
        // slice60 changes only here at the end of the run, because every earlier step of the run
        // reads it as slice49 & slice64. Its new value is (slice19 & (slice64 ^ (slice132 &
        // slice60))) ^ slice74, with slice74 holding slice132 & slice60.
        state.slice60 = state.slice132 & state.slice60;
        state.slice60 = state.slice64 ^ state.slice60;
        state.slice60 = state.slice19 & state.slice60;
        state.slice60 = state.slice74 ^ state.slice60;
        // slice88 is XORed with slice121 and passed into slice96, then reused as scratch together
        // with the entry slice181, slice20 and slice141. slice141 is cleared in every lane where
        // slice83 is set.
        state.slice88 = state.slice88 ^ state.slice121;
        state.slice96 = state.slice88 ^ state.slice96;
        state.slice88 = state.slice121 | state.slice181;
        state.slice88 = state.slice20 ^ state.slice88;
        state.slice141 = state.slice88 ^ state.slice141;
        state.slice141 = state.slice141 & ~state.slice83;
        // This step and the later slice182 update both read the entry values of slice182 and
        // slice184, so neither may move below the rewrites of those fields. The result is XORed
        // into slice164, and slice88 then becomes its complement.
        state.slice88 = state.slice182 & ~state.slice121;
        state.slice88 = state.slice184 ^ state.slice88;
        // Every read of slice164 above saw its entry value, and reads below see this updated
        // value. Moving a step across this line changes which of the two values it uses.
        state.slice164 = state.slice88 ^ state.slice164;
        state.slice88 = ~state.slice164;
        // slice20 = (slice87 & slice121) ^ slice57 is folded into slice34. The following steps
        // store combinations of slice34 and slice124 for the slice26 run. slice165 = slice124 &
        // ~(slice34 & slice124) reduces to slice124 & ~slice34, the same value as slice23; for
        // slice34 = 0 and slice124 = 1, both are 1.
        state.slice20 = state.slice87 & state.slice121;
        state.slice20 = state.slice57 ^ state.slice20;
        state.slice34 = state.slice20 ^ state.slice34;
        state.slice20 = state.slice34 & ~state.slice124;
        state.slice23 = state.slice124 & ~state.slice34;
        state.slice17 = state.slice34 & state.slice124;
        state.slice165 = state.slice124 & ~state.slice17;
        state.slice123 = state.slice34 ^ state.slice124;
        state.slice12 = state.slice123 & state.slice42;
        state.slice168 = ~state.slice34;
        // slice177 = (slice34 | slice124) & ~slice124 reduces to slice34 & ~slice124. slice95
        // keeps the OR form for later steps.
        state.slice95 = state.slice34 | state.slice124;
        state.slice177 = state.slice95 & ~state.slice124;
        // slice157 becomes (slice114 ^ (slice121 | slice157)) & slice97. It is held until slice162
        // is ready to be combined with it.
        state.slice157 = state.slice121 | state.slice157;
        state.slice157 = state.slice114 ^ state.slice157;
        state.slice157 = state.slice157 & state.slice97;
        // slice182 = (slice121 & ~slice182) ^ slice184 still uses the entry values of both fields
        // before being folded into slice108. slice184 is overwritten only after this read.
        state.slice182 = state.slice121 & ~state.slice182;
        state.slice182 = state.slice184 ^ state.slice182;
        state.slice108 = state.slice182 ^ state.slice108;
        state.slice182 = state.slice108 & state.slice122;
        state.slice184 = state.slice108 & ~state.slice93;
        // slice166 and slice144 are updated from slice121 and slice162. slice141 then absorbs
        // slice144 and is XORed into slice10. slice162 must be read here, before its own update
        // below.
        state.slice166 = state.slice121 | state.slice166;
        state.slice166 = state.slice162 ^ state.slice166;
        state.slice144 = state.slice166 ^ state.slice144;
        state.slice141 = state.slice144 ^ state.slice141;
        state.slice10 = state.slice141 ^ state.slice10;
        // slice5 runs through a masked chain that ends in slice96 and is then XORed into slice135.
        // slice5 is reused as slice135 & slice21, the value the slice16 run later reads.
        state.slice5 = state.slice5 & state.slice121;
        state.slice5 = state.slice181 ^ state.slice5;
        state.slice5 = state.slice97 & ~state.slice5;
        state.slice5 = state.slice183 ^ state.slice5;
        state.slice5 = state.slice5 & ~state.slice83;
        state.slice5 = state.slice96 ^ state.slice5;
        state.slice135 = state.slice5 ^ state.slice135;
        state.slice5 = state.slice135 & state.slice21;
        // slice162 is folded with slice157 and slice179, and slice179 is also XORed with slice46.
        // At this point slice46 still holds the value it got at the start of transform. slice46 is
        // rewritten only a few steps later, so this order must stay.
        state.slice162 = state.slice162 & ~state.slice121;
        state.slice162 = state.slice70 ^ state.slice162;
        state.slice157 = state.slice162 ^ state.slice157;
        state.slice179 = state.slice157 ^ state.slice179;
        state.slice179 = state.slice179 ^ state.slice46;
        // slice157, slice162 and slice70 keep the OR, the AND and the complement forms of the new
        // slice179 with slice44. slice157 and slice162 are read again in the slice54 run.
        state.slice157 = state.slice179 | state.slice44;
        state.slice162 = state.slice179 & state.slice44;
        state.slice70 = ~state.slice179;
        // slice87 is read at its entry value once more before being overwritten with the
        // complement of the updated slice149.
        state.slice87 = state.slice121 | state.slice87;
        state.slice87 = state.slice57 ^ state.slice87;
        state.slice149 = state.slice87 ^ state.slice149;
        state.slice87 = ~state.slice149;
        // slice173 still holds slice46 ^ slice164 computed from the entry slice164, so this chain
        // uses the old slice164 even though slice164 has since changed. The result is gated by
        // slice30 and slice54, mixed with slice58, and folded into slice22.
        state.slice173 = state.slice38 & state.slice173;
        state.slice173 = state.slice99 ^ state.slice173;
        state.slice173 = state.slice76 & state.slice173;
        // slice46 is rebuilt as (slice38 & ~slice46) ^ slice28, where slice28 is still slice46 &
        // slice164 from the opening steps. slice33 and, much later, slice91 combine with this
        // form.
        state.slice46 = state.slice38 & ~state.slice46;
        state.slice46 = state.slice28 ^ state.slice46;
        state.slice173 = state.slice46 ^ state.slice173;
        state.slice173 = state.slice30 | state.slice173;
        state.slice33 = state.slice46 ^ state.slice33;
        state.slice173 = state.slice33 ^ state.slice173;
        state.slice173 = state.slice54 & ~state.slice173;
        state.slice173 = state.slice58 ^ state.slice173;
        state.slice22 = state.slice173 ^ state.slice22;
        // The updated slice22 is combined with slice89, slice115 and slice112, with slice134 and
        // slice63 as outer masks. The results are folded into slice35 and later into slice26.
        state.slice173 = state.slice22 | state.slice89;
        state.slice58 = state.slice115 | state.slice173;
        state.slice58 = state.slice22 ^ state.slice58;
        state.slice33 = state.slice173 & state.slice112;
        state.slice173 = state.slice112 & ~state.slice173;
        state.slice173 = state.slice58 ^ state.slice173;
        // slice58 = slice89 & ~slice22, so slice89 & ~slice58 reduces to slice89 & slice22. A lane
        // with slice89 = 1 and slice22 = 1 gives slice58 = 0 and slice28 = 1.
        state.slice58 = state.slice89 & ~state.slice22;
        state.slice28 = state.slice89 & ~state.slice58;
        state.slice133 = state.slice58 ^ state.slice133;
        state.slice133 = state.slice133 & ~state.slice112;
        state.slice133 = state.slice158 ^ state.slice133;
        state.slice118 = state.slice58 ^ state.slice118;
        // This is the first write to slice38 in transform, and every read of its entry value comes
        // earlier. slice76 is rewritten on the next line for the same reason.
        state.slice38 = state.slice22 & ~state.slice89;
        state.slice76 = state.slice112 & ~state.slice38;
        state.slice76 = state.slice118 ^ state.slice76;
        state.slice35 = state.slice76 ^ state.slice35;
        state.slice153 = state.slice38 ^ state.slice153;
        state.slice153 = state.slice112 & ~state.slice153;
        state.slice153 = state.slice28 ^ state.slice153;
        state.slice153 = state.slice134 & ~state.slice153;
        state.slice28 = state.slice89 | state.slice38;
        state.slice76 = state.slice22 ^ state.slice89;
        // slice76 now holds slice22 ^ slice89. (slice76 & ~slice115) ^ slice76 reduces to slice76
        // & slice115: for slice76 = 1 and slice115 = 1 it gives 0 ^ 1 = 1.
        state.slice118 = state.slice76 & ~state.slice115;
        state.slice118 = state.slice76 ^ state.slice118;
        state.slice118 = state.slice118 & state.slice112;
        state.slice118 = state.slice158 ^ state.slice118;
        state.slice118 = state.slice134 & ~state.slice118;
        state.slice118 = state.slice173 ^ state.slice118;
        state.slice118 = state.slice63 | state.slice118;
        // slice109 is XORed with slice76 and then split into terms against slice112. The entry
        // value of slice158 is consumed earlier in this run, before slice158 is overwritten here.
        state.slice109 = state.slice76 ^ state.slice109;
        state.slice173 = state.slice109 & ~state.slice112;
        state.slice173 = state.slice109 ^ state.slice173;
        state.slice158 = state.slice109 & state.slice112;
        state.slice109 = state.slice112 & ~state.slice109;
        state.slice109 = state.slice58 ^ state.slice109;
        state.slice58 = state.slice115 | state.slice76;
        state.slice58 = state.slice38 ^ state.slice58;
        state.slice58 = state.slice112 & ~state.slice58;
        // slice33, slice153 and slice118 are chained, so that slice118 ends as the XOR of several
        // terms of this run. That total is then folded into slice26.
        state.slice38 = state.slice76 ^ state.slice115;
        state.slice33 = state.slice38 ^ state.slice33;
        state.slice153 = state.slice33 ^ state.slice153;
        state.slice118 = state.slice153 ^ state.slice118;
        // The updated slice26 selects terms against the slice34 and slice124 forms stored earlier,
        // with slice42 as a mask. It also pairs with slice135 to make new terms for the slice16
        // run.
        state.slice26 = state.slice118 ^ state.slice26;
        // slice118 keeps slice135 & ~slice26 unchanged until the slice16 run reads it.
        state.slice118 = state.slice135 & ~state.slice26;
        state.slice33 = state.slice26 & state.slice95;
        state.slice38 = state.slice26 & state.slice20;
        state.slice38 = state.slice177 ^ state.slice38;
        state.slice99 = state.slice26 & state.slice34;
        state.slice99 = state.slice123 ^ state.slice99;
        state.slice99 = state.slice99 & state.slice42;
        state.slice57 = state.slice26 ^ state.slice135;
        state.slice96 = state.slice26 & state.slice124;
        state.slice96 = state.slice34 ^ state.slice96;
        state.slice183 = state.slice96 & ~state.slice42;
        state.slice181 = state.slice26 & ~state.slice34;
        state.slice181 = state.slice20 ^ state.slice181;
        state.slice181 = state.slice181 & ~state.slice42;
        state.slice177 = state.slice26 & ~state.slice177;
        state.slice177 = state.slice23 ^ state.slice177;
        state.slice177 = state.slice177 & ~state.slice42;
        state.slice20 = state.slice26 & ~state.slice17;
        state.slice20 = state.slice95 ^ state.slice20;
        state.slice141 = state.slice26 & state.slice124;
        state.slice183 = state.slice141 ^ state.slice183;
        state.slice141 = state.slice26 & ~state.slice165;
        state.slice141 = state.slice123 ^ state.slice141;
        state.slice144 = state.slice42 | state.slice141;
        state.slice166 = state.slice26 & ~state.slice34;
        state.slice166 = state.slice124 ^ state.slice166;
        state.slice114 = state.slice42 | state.slice166;
        state.slice166 = state.slice42 | state.slice166;
        state.slice23 = state.slice26 & state.slice23;
        state.slice23 = state.slice42 | state.slice23;
        // These fields are written here before any read of them in transform, so their entry
        // values have no effect. slice101 = (slice26 | slice135) & ~slice135 reduces to slice26 &
        // ~slice135, equal to slice139; for slice26 = 1 and slice135 = 0, both are 1.
        state.slice175 = state.slice26 & state.slice135;
        state.slice71 = state.slice135 & ~state.slice175;
        state.slice104 = state.slice105 & state.slice175;
        state.slice127 = state.slice26 | state.slice135;
        state.slice101 = state.slice127 & ~state.slice135;
        state.slice139 = state.slice26 & ~state.slice135;
        // slice147 and slice154 start equal, both being slice105 & slice139. They diverge only in
        // the slice16 run, where each absorbs different terms.
        state.slice147 = state.slice105 & state.slice139;
        state.slice154 = state.slice105 & state.slice139;
        state.slice156 = state.slice26 & ~state.slice165;
        state.slice156 = state.slice95 ^ state.slice156;
        state.slice23 = state.slice156 ^ state.slice23;
        state.slice144 = state.slice156 ^ state.slice144;
        // (slice26 & ~slice95) ^ slice95 equals slice26 | slice95, with slice95 still holding
        // slice34 | slice124. slice33 here is the slice26 & slice95 formed at the start of this
        // run.
        state.slice156 = state.slice26 & ~state.slice95;
        state.slice156 = state.slice95 ^ state.slice156;
        state.slice156 = state.slice42 | state.slice156;
        state.slice156 = state.slice33 ^ state.slice156;
        state.slice33 = state.slice26 & ~state.slice165;
        state.slice72 = state.slice42 | state.slice33;
        state.slice72 = state.slice141 ^ state.slice72;
        state.slice114 = state.slice33 ^ state.slice114;
        state.slice33 = state.slice26 & ~state.slice123;
        state.slice141 = state.slice33 & ~state.slice42;
        state.slice141 = state.slice20 ^ state.slice141;
        state.slice12 = state.slice33 ^ state.slice12;
        state.slice33 = state.slice26 & ~state.slice124;
        state.slice33 = state.slice124 ^ state.slice33;
        state.slice33 = state.slice33 & ~state.slice42;
        state.slice33 = state.slice96 ^ state.slice33;
        state.slice96 = state.slice26 & ~state.slice34;
        state.slice96 = state.slice123 ^ state.slice96;
        state.slice166 = state.slice96 ^ state.slice166;
        // slice42 stops serving as a mask here: it becomes (slice96 & ~slice42) ^ slice38, and
        // every later read of slice42 sees this value. All the slice42-masked terms of this run
        // must therefore be computed above.
        state.slice42 = state.slice96 & ~state.slice42;
        state.slice42 = state.slice38 ^ state.slice42;
        state.slice177 = state.slice96 ^ state.slice177;
        // slice95 is still slice34 | slice124, so slice26 & slice95 is XORed with slice17 (slice34
        // & slice124) and folded into slice146. slice95 is then reused for the slice22 terms.
        state.slice95 = state.slice26 & state.slice95;
        state.slice95 = state.slice17 ^ state.slice95;
        state.slice146 = state.slice95 ^ state.slice146;
        // slice17 ends as slice63 | (...), so every lane where slice63 is 1 ends at 1. It is
        // combined with slice28 later, before being folded into slice40.
        state.slice95 = state.slice22 & ~state.slice115;
        state.slice17 = state.slice95 & state.slice112;
        state.slice17 = state.slice134 & state.slice17;
        state.slice17 = state.slice173 ^ state.slice17;
        state.slice17 = state.slice63 | state.slice17;
        // The entry value of slice36 is XORed with slice22 & slice89 and masked by slice112. The
        // result is held until slice69 is ready.
        state.slice173 = state.slice22 & state.slice89;
        state.slice36 = state.slice173 ^ state.slice36;
        state.slice36 = state.slice36 & state.slice112;
        state.slice173 = state.slice22 & ~state.slice115;
        state.slice173 = state.slice76 ^ state.slice173;
        // slice58 collects the slice22-run terms and is folded into slice30. Every earlier read of
        // slice30 as a mask saw its entry value, so none of those steps can move below this point.
        state.slice58 = state.slice173 ^ state.slice58;
        state.slice58 = state.slice134 & ~state.slice58;
        state.slice58 = state.slice109 ^ state.slice58;
        state.slice58 = state.slice63 & state.slice58;
        state.slice58 = state.slice153 ^ state.slice58;
        state.slice30 = state.slice58 ^ state.slice30;
        // With slice44 still at its entry value, these lines store AND, OR, XOR and AND-NOT forms
        // of it with the new slice30, some further masked by slice179. The slice54 run reads these
        // forms.
        state.slice58 = state.slice44 ^ state.slice30;
        state.slice153 = state.slice44 & state.slice30;
        state.slice109 = state.slice44 & ~state.slice30;
        state.slice173 = state.slice30 | state.slice109;
        state.slice173 = state.slice173 & ~state.slice179;
        state.slice76 = state.slice30 & ~state.slice44;
        state.slice96 = state.slice30 & ~state.slice76;
        state.slice38 = state.slice96 & ~state.slice179;
        state.slice123 = state.slice179 | state.slice96;
        state.slice20 = state.slice44 | state.slice30;
        state.slice111 = ~state.slice30;
        // slice69 = (slice115 | slice22) ^ slice28 uses slice28 = slice89 | slice38 from the
        // slice22 run. slice69 feeds slice28, slice36 and slice158 before it is replaced.
        state.slice69 = state.slice115 | state.slice22;
        state.slice69 = state.slice28 ^ state.slice69;
        state.slice28 = state.slice112 | state.slice69;
        state.slice28 = state.slice95 ^ state.slice28;
        state.slice28 = state.slice134 & state.slice28;
        state.slice28 = state.slice133 ^ state.slice28;
        state.slice17 = state.slice28 ^ state.slice17;
        // slice40 receives the XOR of slice28 and slice17, and slice17 is then reused as the
        // complement of slice40.
        state.slice40 = state.slice17 ^ state.slice40;
        state.slice17 = ~state.slice40;
        // slice36 takes slice69 and is masked by slice134. It then absorbs slice158, now slice69
        // XOR the slice109 & slice112 term, is masked by ~slice63, mixes with the updated slice35
        // and is folded into slice7.
        state.slice36 = state.slice69 ^ state.slice36;
        state.slice36 = state.slice134 & state.slice36;
        state.slice158 = state.slice69 ^ state.slice158;
        state.slice36 = state.slice158 ^ state.slice36;
        state.slice36 = state.slice36 & ~state.slice63;
        state.slice36 = state.slice35 ^ state.slice36;
        state.slice7 = state.slice36 ^ state.slice7;
        // These steps store combinations of slice7 and slice10 for the slice140 run at the end.
        // slice28 = (slice7 & ~slice10) | slice10 reduces to slice7 | slice10; for slice7 = 1 and
        // slice10 = 0 it gives 1.
        state.slice36 = state.slice10 & ~state.slice7;
        state.slice35 = state.slice36 & ~state.slice122;
        state.slice158 = state.slice7 ^ state.slice10;
        state.slice69 = state.slice7 & ~state.slice10;
        state.slice28 = state.slice69 | state.slice10;
        state.slice133 = ~state.slice7;
        state.slice95 = state.slice10 & state.slice7;
        // slice91 still holds slice91 | slice76 from the opening steps, and slice46 holds the
        // value rebuilt before the slice22 fold. Their XOR runs through slice94 and slice73 and is
        // folded into slice61.
        state.slice91 = state.slice46 ^ state.slice91;
        state.slice94 = state.slice91 ^ state.slice94;
        state.slice94 = state.slice54 & state.slice94;
        state.slice94 = state.slice73 ^ state.slice94;
        state.slice61 = state.slice94 ^ state.slice61;
        // The updated slice61 selects against entry fields such as slice100, slice136, slice39,
        // slice0, slice171, slice155 and slice186, with slice8, slice31 and slice18 as masks.
        // Several of these fields are read here at their entry value and overwritten later in
        // transform, so their rewrites must stay below these reads.
        state.slice94 = state.slice61 & ~state.slice100;
        state.slice94 = state.slice136 ^ state.slice94;
        state.slice73 = state.slice61 & ~state.slice39;
        state.slice73 = state.slice0 ^ state.slice73;
        state.slice73 = state.slice73 & ~state.slice8;
        state.slice73 = state.slice81 ^ state.slice73;
        state.slice91 = state.slice61 & ~state.slice39;
        state.slice91 = state.slice39 ^ state.slice91;
        state.slice91 = state.slice31 | state.slice91;
        state.slice46 = state.slice61 & state.slice136;
        state.slice46 = state.slice39 ^ state.slice46;
        state.slice98 = state.slice61 & state.slice171;
        state.slice98 = state.slice155 ^ state.slice98;
        state.slice113 = state.slice98 ^ state.slice113;
        state.slice98 = state.slice61 & ~state.slice136;
        state.slice98 = state.slice0 ^ state.slice98;
        state.slice68 = state.slice61 & state.slice171;
        state.slice91 = state.slice68 ^ state.slice91;
        state.slice91 = state.slice18 & state.slice91;
        state.slice68 = state.slice61 & ~state.slice186;
        state.slice68 = state.slice8 | state.slice68;
        state.slice68 = state.slice46 ^ state.slice68;
        state.slice46 = state.slice61 & ~state.slice100;
        state.slice46 = state.slice155 ^ state.slice46;
        state.slice24 = state.slice61 & state.slice171;
        state.slice24 = state.slice100 ^ state.slice24;
        state.slice24 = state.slice31 | state.slice24;
        // slice151 is built from slice61 and slice130 and folded into slice159. slice159 then
        // combines with slice86, slice21 and slice44 in a run of small terms that reuse slice151,
        // slice130, slice137, slice116 and slice106 as scratch.
        state.slice151 = state.slice61 & ~state.slice151;
        state.slice151 = state.slice130 ^ state.slice151;
        state.slice159 = state.slice151 ^ state.slice159;
        // slice151 becomes ((slice159 & slice86) & ~slice21) ^ slice86. It is then XORed into
        // slice6, which still holds slice66 & slice44 from the slice21 terms.
        state.slice151 = state.slice159 & state.slice86;
        state.slice151 = state.slice151 & ~state.slice21;
        state.slice151 = state.slice86 ^ state.slice151;
        state.slice6 = state.slice151 ^ state.slice6;
        state.slice130 = state.slice86 & ~state.slice159;
        state.slice130 = state.slice130 & ~state.slice21;
        state.slice130 = state.slice86 ^ state.slice130;
        // With slice137 = slice159 & ~slice86, slice116 = (slice137 & ~slice21) ^ slice137 reduces
        // to slice137 & slice21. For slice137 = 1 and slice21 = 1 it is 0 ^ 1 = 1, and this is
        // XORed into slice128.
        state.slice137 = state.slice159 & ~state.slice86;
        state.slice116 = state.slice137 & ~state.slice21;
        state.slice116 = state.slice137 ^ state.slice116;
        state.slice128 = state.slice116 ^ state.slice128;
        state.slice116 = state.slice21 | state.slice137;
        state.slice116 = state.slice86 ^ state.slice116;
        state.slice137 = state.slice21 | state.slice137;
        state.slice79 = state.slice159 | state.slice86;
        state.slice79 = state.slice79 ^ state.slice21;
        state.slice79 = state.slice79 & state.slice44;
        state.slice106 = state.slice159 & ~state.slice21;
        state.slice106 = state.slice86 ^ state.slice106;
        state.slice152 = state.slice44 | state.slice106;
        state.slice152 = state.slice151 ^ state.slice152;
        state.slice151 = state.slice106 & ~state.slice44;
        state.slice151 = state.slice86 ^ state.slice151;
        state.slice79 = state.slice106 ^ state.slice79;
        state.slice106 = ~state.slice159;
        // slice80 = slice159 ^ slice86 feeds several terms. Its own value is changed last, after
        // slice185, slice137 and slice116 have read it.
        state.slice80 = state.slice159 ^ state.slice86;
        state.slice185 = state.slice80 ^ state.slice185;
        state.slice59 = state.slice44 | state.slice185;
        state.slice59 = state.slice137 ^ state.slice59;
        state.slice185 = state.slice185 & ~state.slice44;
        state.slice137 = state.slice21 | state.slice80;
        state.slice137 = state.slice159 ^ state.slice137;
        state.slice14 = state.slice44 | state.slice137;
        state.slice14 = state.slice86 ^ state.slice14;
        state.slice137 = state.slice44 | state.slice137;
        state.slice137 = state.slice116 ^ state.slice137;
        state.slice116 = state.slice21 | state.slice80;
        state.slice116 = state.slice86 ^ state.slice116;
        // slice86 keeps its entry value up to here, and every earlier read saw that value. The
        // later read in the slice32 run sees (slice116 & ~slice44) ^ slice116, which reduces to
        // slice116 & slice44.
        state.slice86 = state.slice116 & ~state.slice44;
        state.slice86 = state.slice116 ^ state.slice86;
        state.slice116 = state.slice80 ^ state.slice21;
        state.slice1 = state.slice116 ^ state.slice1;
        state.slice116 = state.slice80 & ~state.slice21;
        state.slice116 = state.slice159 ^ state.slice116;
        state.slice185 = state.slice116 ^ state.slice185;
        state.slice80 = state.slice80 & state.slice44;
        state.slice80 = state.slice66 ^ state.slice80;
        // slice159 is masked by ~slice44 and XORed with slice130 only after all the terms above
        // have read the plain slice159.
        state.slice159 = state.slice159 & ~state.slice44;
        state.slice159 = state.slice130 ^ state.slice159;
        // slice148 is XORed into slice16. The updated slice16 then selects against slice135,
        // slice21, slice127, slice139, slice71 and the entry slice105 and slice3, with slice149,
        // slice40 and slice34 as masks.
        state.slice148 = state.slice61 & ~state.slice148;
        state.slice148 = state.slice172 ^ state.slice148;
        state.slice16 = state.slice148 ^ state.slice16;
        state.slice148 = state.slice105 & state.slice16;
        state.slice148 = state.slice57 ^ state.slice148;
        state.slice172 = state.slice135 & state.slice16;
        state.slice101 = state.slice16 | state.slice101;
        state.slice101 = state.slice118 ^ state.slice101;
        state.slice130 = state.slice16 & ~state.slice21;
        state.slice66 = state.slice130 ^ state.slice135;
        state.slice116 = state.slice135 & state.slice130;
        state.slice116 = state.slice130 ^ state.slice116;
        state.slice116 = state.slice116 & state.slice149;
        state.slice130 = state.slice127 & ~state.slice16;
        state.slice130 = state.slice139 ^ state.slice130;
        state.slice75 = state.slice16 | state.slice71;
        state.slice75 = state.slice3 & ~state.slice75;
        state.slice175 = state.slice175 ^ state.slice16;
        state.slice104 = state.slice175 ^ state.slice104;
        state.slice104 = state.slice3 & ~state.slice104;
        state.slice104 = state.slice148 ^ state.slice104;
        state.slice148 = state.slice16 | state.slice127;
        state.slice148 = state.slice127 ^ state.slice148;
        state.slice147 = state.slice148 ^ state.slice147;
        state.slice147 = state.slice3 & state.slice147;
        state.slice175 = state.slice16 | state.slice21;
        state.slice169 = state.slice135 & ~state.slice175;
        state.slice169 = state.slice175 ^ state.slice169;
        state.slice169 = state.slice149 | state.slice169;
        state.slice116 = state.slice175 ^ state.slice116;
        state.slice120 = state.slice135 & state.slice175;
        state.slice103 = state.slice149 | state.slice175;
        state.slice25 = state.slice135 & state.slice175;
        state.slice25 = state.slice21 ^ state.slice25;
        state.slice169 = state.slice25 ^ state.slice169;
        state.slice169 = state.slice169 & ~state.slice40;
        state.slice175 = state.slice175 & ~state.slice21;
        state.slice25 = state.slice118 & ~state.slice16;
        state.slice25 = state.slice57 ^ state.slice25;
        state.slice145 = state.slice105 & ~state.slice25;
        state.slice77 = state.slice105 & state.slice25;
        state.slice107 = ~state.slice16;
        // slice188 through slice194 are first written in this run, so their entry values do not
        // affect the result. They hold intermediate terms of slice16, slice21, slice135 and
        // slice149, and slice193 is read again in the slice32 run.
        state.slice188 = state.slice16 | state.slice127;
        state.slice188 = state.slice71 ^ state.slice188;
        state.slice188 = state.slice105 & state.slice188;
        state.slice188 = state.slice101 ^ state.slice188;
        state.slice101 = state.slice16 | state.slice135;
        state.slice101 = state.slice127 ^ state.slice101;
        state.slice170 = state.slice105 & ~state.slice101;
        state.slice62 = state.slice21 & ~state.slice16;
        state.slice189 = state.slice135 & state.slice62;
        state.slice189 = state.slice189 & ~state.slice149;
        state.slice190 = state.slice149 | state.slice62;
        state.slice190 = state.slice66 ^ state.slice190;
        state.slice66 = state.slice135 & state.slice62;
        state.slice62 = state.slice62 & state.slice149;
        state.slice191 = state.slice139 & ~state.slice16;
        state.slice191 = state.slice3 & ~state.slice191;
        state.slice192 = state.slice16 ^ state.slice21;
        state.slice193 = state.slice192 & ~state.slice149;
        state.slice194 = state.slice135 & ~state.slice192;
        state.slice194 = state.slice21 ^ state.slice194;
        state.slice62 = state.slice194 ^ state.slice62;
        state.slice62 = state.slice40 | state.slice62;
        state.slice62 = state.slice116 ^ state.slice62;
        state.slice66 = state.slice192 ^ state.slice66;
        state.slice193 = state.slice66 ^ state.slice193;
        state.slice193 = state.slice193 & ~state.slice40;
        state.slice66 = state.slice127 & ~state.slice16;
        state.slice66 = state.slice57 ^ state.slice66;
        state.slice66 = state.slice105 & state.slice66;
        state.slice66 = state.slice25 ^ state.slice66;
        state.slice75 = state.slice66 ^ state.slice75;
        state.slice75 = state.slice34 | state.slice75;
        // slice57 still holds slice26 ^ slice135. Masking it by ~slice16 here has to come after
        // every step above that reads the unmasked form.
        state.slice57 = state.slice57 & ~state.slice16;
        state.slice77 = state.slice57 ^ state.slice77;
        state.slice71 = state.slice16 | state.slice71;
        state.slice71 = state.slice135 ^ state.slice71;
        state.slice66 = state.slice71 | state.slice105;
        state.slice66 = state.slice25 ^ state.slice66;
        state.slice191 = state.slice66 ^ state.slice191;
        state.slice75 = state.slice191 ^ state.slice75;
        // slice45 receives the XOR of slice75, which has collected slice66, slice191 and a term
        // ORed with slice34.
        state.slice45 = state.slice75 ^ state.slice45;
        state.slice145 = state.slice71 ^ state.slice145;
        state.slice127 = state.slice127 & ~state.slice16;
        state.slice127 = state.slice135 ^ state.slice127;
        state.slice170 = state.slice127 ^ state.slice170;
        state.slice127 = state.slice127 & ~state.slice105;
        state.slice127 = state.slice101 ^ state.slice127;
        state.slice147 = state.slice127 ^ state.slice147;
        state.slice147 = state.slice34 | state.slice147;
        // slice127 is reused as slice16 & slice21. The slice5 read here still holds slice135 &
        // slice21 from the slice121 run.
        state.slice127 = state.slice16 & state.slice21;
        state.slice101 = state.slice149 | state.slice127;
        state.slice101 = state.slice5 ^ state.slice101;
        state.slice101 = state.slice40 | state.slice101;
        state.slice120 = state.slice127 ^ state.slice120;
        state.slice5 = state.slice135 & state.slice127;
        state.slice71 = state.slice40 | state.slice5;
        state.slice101 = state.slice5 ^ state.slice101;
        state.slice5 = state.slice135 & ~state.slice127;
        state.slice5 = state.slice16 ^ state.slice5;
        state.slice5 = state.slice5 & ~state.slice149;
        state.slice5 = state.slice120 ^ state.slice5;
        state.slice120 = state.slice135 & ~state.slice127;
        state.slice120 = state.slice149 | state.slice120;
        state.slice120 = state.slice192 ^ state.slice120;
        state.slice71 = state.slice120 ^ state.slice71;
        state.slice172 = state.slice127 ^ state.slice172;
        state.slice120 = state.slice135 & ~state.slice127;
        state.slice120 = state.slice21 ^ state.slice120;
        state.slice189 = state.slice120 ^ state.slice189;
        state.slice189 = state.slice189 & ~state.slice40;
        state.slice189 = state.slice190 ^ state.slice189;
        // slice127 = slice135 & ~(slice21 & ~slice127) uses the value just set, slice16 & slice21.
        // The result is then XORed with slice175 and masked into a slice149 term.
        state.slice127 = state.slice21 & ~state.slice127;
        state.slice127 = state.slice135 & ~state.slice127;
        state.slice127 = state.slice175 ^ state.slice127;
        state.slice127 = state.slice149 & ~state.slice127;
        state.slice175 = state.slice135 & state.slice16;
        state.slice175 = state.slice16 ^ state.slice175;
        state.slice175 = state.slice175 & ~state.slice149;
        state.slice175 = state.slice172 ^ state.slice175;
        state.slice172 = state.slice135 & ~state.slice16;
        state.slice172 = state.slice135 ^ state.slice172;
        // slice21 is reused here, and every earlier read of slice21 saw the value folded in after
        // the slice129 update. The XOR into slice147 also takes slice39, which is still at its
        // entry value.
        state.slice21 = state.slice172 & ~state.slice105;
        state.slice21 = state.slice148 ^ state.slice21;
        state.slice21 = state.slice3 & ~state.slice21;
        state.slice21 = state.slice188 ^ state.slice21;
        state.slice147 = state.slice21 ^ state.slice147;
        state.slice147 = state.slice147 ^ state.slice39;
        state.slice172 = state.slice105 & state.slice172;
        state.slice172 = state.slice130 ^ state.slice172;
        state.slice172 = state.slice3 & state.slice172;
        state.slice172 = state.slice170 ^ state.slice172;
        state.slice172 = state.slice172 & ~state.slice34;
        state.slice172 = state.slice104 ^ state.slice172;
        // slice56 stores the complement of slice172 ^ slice56. For slice172 = 1 and slice56 = 1
        // this is ~0, so the lane is 1.
        state.slice56 = state.slice172 ^ state.slice56;
        state.slice56 = ~state.slice56;
        state.slice118 = state.slice118 & ~state.slice16;
        state.slice118 = state.slice26 ^ state.slice118;
        state.slice154 = state.slice118 ^ state.slice154;
        state.slice154 = state.slice3 & ~state.slice154;
        state.slice154 = state.slice145 ^ state.slice154;
        state.slice145 = state.slice135 & state.slice16;
        state.slice145 = state.slice192 ^ state.slice145;
        state.slice127 = state.slice145 ^ state.slice127;
        state.slice169 = state.slice127 ^ state.slice169;
        state.slice103 = state.slice145 ^ state.slice103;
        state.slice103 = state.slice103 & ~state.slice40;
        state.slice103 = state.slice175 ^ state.slice103;
        // slice149 is rewritten last in this run, because every earlier step read it as the value
        // folded during the slice121 run. The new value is read again in the slice32 run.
        state.slice149 = state.slice145 & ~state.slice149;
        state.slice149 = state.slice194 ^ state.slice149;
        state.slice149 = state.slice40 | state.slice149;
        state.slice149 = state.slice5 ^ state.slice149;
        // slice16 is recomputed from slice139, slice105, slice57, slice3, slice77, slice34 and
        // slice154 and XORed into slice134. slice16 is then reused as scratch in the slice61 steps
        // that follow.
        state.slice16 = state.slice139 ^ state.slice16;
        state.slice16 = state.slice105 & ~state.slice16;
        state.slice16 = state.slice57 ^ state.slice16;
        state.slice16 = state.slice3 & state.slice16;
        state.slice16 = state.slice77 ^ state.slice16;
        state.slice16 = state.slice34 | state.slice16;
        state.slice16 = state.slice154 ^ state.slice16;
        state.slice134 = state.slice16 ^ state.slice134;
        // The remaining slice61 terms resume here after the slice16 run. slice81 and slice0 read
        // their own entry values once more before being replaced. slice39 is rewritten only after
        // the slice147 step above has read its entry value.
        state.slice136 = state.slice61 & ~state.slice136;
        state.slice81 = state.slice61 & ~state.slice81;
        state.slice81 = state.slice4 ^ state.slice81;
        state.slice81 = state.slice31 | state.slice81;
        state.slice81 = state.slice98 ^ state.slice81;
        state.slice81 = state.slice18 & ~state.slice81;
        state.slice98 = state.slice61 & ~state.slice4;
        state.slice16 = state.slice98 & ~state.slice8;
        state.slice16 = state.slice61 ^ state.slice16;
        state.slice24 = state.slice16 ^ state.slice24;
        state.slice24 = state.slice18 & ~state.slice24;
        state.slice98 = state.slice8 | state.slice98;
        state.slice0 = state.slice61 & state.slice0;
        state.slice0 = state.slice39 ^ state.slice0;
        state.slice0 = state.slice0 & state.slice8;
        state.slice39 = state.slice61 & ~state.slice155;
        state.slice39 = state.slice4 ^ state.slice39;
        state.slice39 = state.slice8 | state.slice39;
        state.slice39 = state.slice94 ^ state.slice39;
        state.slice39 = state.slice31 | state.slice39;
        state.slice39 = state.slice68 ^ state.slice39;
        state.slice81 = state.slice39 ^ state.slice81;
        // slice81 ends as the XOR of the slice39 chain and a term masked by slice18. It is folded
        // into slice50 and then reused as the complement of slice50.
        state.slice50 = state.slice81 ^ state.slice50;
        state.slice81 = ~state.slice50;
        state.slice155 = state.slice155 ^ state.slice61;
        state.slice98 = state.slice155 ^ state.slice98;
        // slice110 and slice78 are combined with slice61 and folded into slice9. slice9 then
        // selects against terms kept from the slice132 run, with the updated slice30 as the mask.
        state.slice110 = state.slice61 & ~state.slice110;
        state.slice110 = state.slice78 ^ state.slice110;
        state.slice9 = state.slice110 ^ state.slice9;
        // slice187 still holds slice132 & slice17, and slice90 still holds the slice138 ^ slice90
        // form, both from the slice132 run. Nothing in between has changed either field.
        state.slice187 = state.slice9 & ~state.slice187;
        state.slice187 = state.slice142 ^ state.slice187;
        state.slice90 = state.slice9 & ~state.slice90;
        state.slice90 = state.slice92 ^ state.slice90;
        state.slice90 = state.slice30 & state.slice90;
        state.slice48 = state.slice9 & state.slice48;
        state.slice48 = state.slice126 ^ state.slice48;
        state.slice90 = state.slice48 ^ state.slice90;
        // slice55 and slice51 are stored as the complements of their XOR updates, while slice29
        // and slice112 take the plain XOR. The earlier reads of slice112 in the slice22 run used
        // its entry value.
        state.slice55 = state.slice90 ^ state.slice55;
        state.slice55 = ~state.slice55;
        state.slice125 = state.slice9 & state.slice125;
        state.slice125 = state.slice119 ^ state.slice125;
        state.slice85 = state.slice9 & state.slice85;
        state.slice85 = state.slice43 ^ state.slice85;
        state.slice85 = state.slice30 & ~state.slice85;
        state.slice85 = state.slice187 ^ state.slice85;
        state.slice29 = state.slice85 ^ state.slice29;
        state.slice163 = state.slice9 & ~state.slice163;
        state.slice163 = state.slice180 ^ state.slice163;
        state.slice74 = state.slice9 & ~state.slice74;
        state.slice74 = state.slice60 ^ state.slice74;
        state.slice74 = state.slice74 & state.slice30;
        state.slice74 = state.slice163 ^ state.slice74;
        state.slice112 = state.slice74 ^ state.slice112;
        state.slice138 = state.slice9 & state.slice138;
        state.slice138 = state.slice131 ^ state.slice138;
        state.slice138 = state.slice30 & ~state.slice138;
        state.slice138 = state.slice125 ^ state.slice138;
        state.slice51 = state.slice138 ^ state.slice51;
        state.slice51 = ~state.slice51;
        // slice11 is folded from slice61, slice102 and slice27. It then selects against terms kept
        // from the slice26 run, with slice50 as the outer mask.
        state.slice102 = state.slice61 & state.slice102;
        state.slice102 = state.slice27 ^ state.slice102;
        state.slice11 = state.slice102 ^ state.slice11;
        state.slice156 = state.slice11 & ~state.slice156;
        state.slice156 = state.slice72 ^ state.slice156;
        state.slice12 = state.slice11 & state.slice12;
        state.slice12 = state.slice42 ^ state.slice12;
        // slice50 here is the value updated just above. slice50 is overwritten in the slice54 run,
        // so these steps must come before that.
        state.slice12 = state.slice50 | state.slice12;
        state.slice114 = state.slice11 & ~state.slice114;
        state.slice114 = state.slice146 ^ state.slice114;
        state.slice114 = state.slice114 & ~state.slice50;
        state.slice144 = state.slice11 & ~state.slice144;
        state.slice144 = state.slice177 ^ state.slice144;
        state.slice12 = state.slice144 ^ state.slice12;
        // slice4 and slice161 take the complements of their XOR updates. The entry value of
        // slice161 was read as a mask in the slice129 run, well before this rewrite.
        state.slice4 = state.slice12 ^ state.slice4;
        state.slice4 = ~state.slice4;
        state.slice99 = state.slice11 & ~state.slice99;
        state.slice99 = state.slice33 ^ state.slice99;
        state.slice141 = state.slice11 & state.slice141;
        state.slice141 = state.slice165 ^ state.slice141;
        state.slice141 = state.slice50 | state.slice141;
        state.slice141 = state.slice156 ^ state.slice141;
        state.slice161 = state.slice141 ^ state.slice161;
        state.slice161 = ~state.slice161;
        state.slice181 = state.slice11 & ~state.slice181;
        state.slice181 = state.slice23 ^ state.slice181;
        state.slice114 = state.slice181 ^ state.slice114;
        state.slice47 = state.slice114 ^ state.slice47;
        state.slice183 = state.slice11 & state.slice183;
        state.slice183 = state.slice166 ^ state.slice183;
        state.slice183 = state.slice50 | state.slice183;
        state.slice183 = state.slice99 ^ state.slice183;
        state.slice2 = state.slice183 ^ state.slice2;
        // slice183 is reused as (slice61 & ~slice100) ^ slice100, which equals slice61 | slice100;
        // for slice61 = 1 and slice100 = 0 it gives 1. It feeds slice176, slice0 and, later,
        // slice24.
        state.slice183 = state.slice61 & ~state.slice100;
        state.slice183 = state.slice100 ^ state.slice183;
        state.slice176 = state.slice183 ^ state.slice176;
        state.slice176 = state.slice176 & ~state.slice31;
        state.slice176 = state.slice73 ^ state.slice176;
        state.slice176 = state.slice18 & ~state.slice176;
        state.slice0 = state.slice183 ^ state.slice0;
        state.slice0 = state.slice31 | state.slice0;
        state.slice0 = state.slice113 ^ state.slice0;
        state.slice176 = state.slice0 ^ state.slice176;
        // slice54 receives the XOR of slice176, and its entry value was read as a gate in the
        // early runs. The updated value now selects against slice44, slice30, slice20, slice58,
        // slice76, slice109 and slice153, kept from the slice30 terms.
        state.slice54 = state.slice176 ^ state.slice54;
        // slice176 is reused twice in this run: first as slice44 ^ slice54, later as (slice44 &
        // ~slice54) ^ slice30. slice181 reads the first value before the second is written.
        state.slice176 = state.slice44 ^ state.slice54;
        state.slice0 = state.slice54 | state.slice20;
        state.slice0 = state.slice58 ^ state.slice0;
        state.slice0 = state.slice179 | state.slice0;
        state.slice113 = state.slice54 | state.slice30;
        state.slice113 = state.slice58 ^ state.slice113;
        state.slice38 = state.slice113 ^ state.slice38;
        state.slice113 = state.slice76 & ~state.slice54;
        state.slice173 = state.slice113 ^ state.slice173;
        state.slice173 = state.slice164 | state.slice173;
        state.slice73 = state.slice54 | state.slice76;
        state.slice73 = state.slice30 ^ state.slice73;
        state.slice100 = state.slice58 & ~state.slice54;
        // slice20 becomes (slice54 | slice20) ^ slice44 only after slice0 above has read the plain
        // slice44 | slice30 form.
        state.slice20 = state.slice54 | state.slice20;
        state.slice20 = state.slice44 ^ state.slice20;
        state.slice99 = state.slice179 | state.slice20;
        state.slice157 = state.slice20 ^ state.slice157;
        state.slice157 = state.slice164 | state.slice157;
        state.slice50 = state.slice153 & ~state.slice54;
        state.slice50 = state.slice50 & ~state.slice179;
        state.slice50 = state.slice164 | state.slice50;
        state.slice166 = state.slice54 | state.slice30;
        state.slice166 = state.slice96 ^ state.slice166;
        state.slice96 = state.slice76 & ~state.slice54;
        state.slice96 = state.slice76 ^ state.slice96;
        state.slice96 = state.slice179 | state.slice96;
        state.slice114 = state.slice30 & ~state.slice54;
        state.slice96 = state.slice114 ^ state.slice96;
        state.slice114 = state.slice54 | state.slice30;
        state.slice114 = state.slice30 ^ state.slice114;
        state.slice114 = state.slice114 & ~state.slice179;
        state.slice114 = state.slice100 ^ state.slice114;
        state.slice100 = state.slice109 & ~state.slice54;
        state.slice100 = state.slice109 ^ state.slice100;
        state.slice181 = state.slice179 | state.slice100;
        state.slice181 = state.slice176 ^ state.slice181;
        state.slice176 = state.slice44 & ~state.slice54;
        state.slice176 = state.slice30 ^ state.slice176;
        state.slice0 = state.slice176 ^ state.slice0;
        state.slice50 = state.slice0 ^ state.slice50;
        state.slice176 = state.slice179 & state.slice176;
        state.slice176 = state.slice113 ^ state.slice176;
        state.slice157 = state.slice176 ^ state.slice157;
        state.slice157 = state.slice157 & ~state.slice49;
        // slice44 is overwritten three times in this run. Each write comes after every read of the
        // value before it, and the last write leaves the complement of slice54.
        state.slice44 = state.slice54 | state.slice44;
        state.slice44 = state.slice76 ^ state.slice44;
        state.slice99 = state.slice44 ^ state.slice99;
        state.slice44 = state.slice54 | state.slice76;
        state.slice44 = state.slice44 & ~state.slice179;
        state.slice44 = state.slice20 ^ state.slice44;
        state.slice44 = state.slice164 | state.slice44;
        state.slice44 = state.slice114 ^ state.slice44;
        state.slice157 = state.slice44 ^ state.slice157;
        // slice157 is XORed with slice61 and then complemented. slice61 still holds its value from
        // the slice94 fold, because it is rewritten only in the slice140 run.
        state.slice157 = state.slice157 ^ state.slice61;
        state.slice157 = ~state.slice157;
        state.slice44 = ~state.slice54;
        state.slice114 = state.slice76 & ~state.slice54;
        state.slice114 = state.slice153 ^ state.slice114;
        state.slice153 = state.slice179 | state.slice114;
        state.slice153 = state.slice100 ^ state.slice153;
        state.slice153 = state.slice153 & ~state.slice164;
        state.slice153 = state.slice38 ^ state.slice153;
        state.slice114 = state.slice114 & ~state.slice179;
        state.slice114 = state.slice166 ^ state.slice114;
        state.slice114 = state.slice114 & ~state.slice164;
        state.slice114 = state.slice181 ^ state.slice114;
        state.slice181 = state.slice109 & ~state.slice54;
        state.slice181 = state.slice58 ^ state.slice181;
        state.slice162 = state.slice181 ^ state.slice162;
        state.slice162 = state.slice164 | state.slice162;
        state.slice162 = state.slice96 ^ state.slice162;
        state.slice162 = state.slice49 | state.slice162;
        state.slice162 = state.slice153 ^ state.slice162;
        // slice22, slice121 and slice129 each receive a second XOR here, on top of their earlier
        // updates in transform. In each case every read of the first updated value has already
        // run.
        state.slice22 = state.slice162 ^ state.slice22;
        state.slice179 = state.slice181 & ~state.slice179;
        state.slice179 = state.slice73 ^ state.slice179;
        state.slice173 = state.slice179 ^ state.slice173;
        state.slice173 = state.slice173 & ~state.slice49;
        state.slice173 = state.slice114 ^ state.slice173;
        state.slice121 = state.slice173 ^ state.slice121;
        // slice76 is rewritten only after every other step of this run has read it as slice30 &
        // ~slice44. slice123 then starts from it XORed with the slice179 | slice96 form kept from
        // the slice30 terms.
        state.slice76 = state.slice54 | state.slice76;
        state.slice76 = state.slice109 ^ state.slice76;
        state.slice123 = state.slice76 ^ state.slice123;
        state.slice123 = state.slice123 & ~state.slice164;
        state.slice123 = state.slice99 ^ state.slice123;
        state.slice123 = state.slice49 | state.slice123;
        state.slice123 = state.slice50 ^ state.slice123;
        state.slice129 = state.slice123 ^ state.slice129;
        state.slice129 = ~state.slice129;
        // slice183 (slice61 | slice100) is ORed with the entry slice8 and masked by ~slice31. It
        // is then folded with slice98 and slice24 into slice32.
        state.slice183 = state.slice8 | state.slice183;
        state.slice183 = state.slice183 & ~state.slice31;
        state.slice183 = state.slice98 ^ state.slice183;
        state.slice24 = state.slice183 ^ state.slice24;
        state.slice32 = state.slice24 ^ state.slice32;
        // The updated slice32 selects against terms kept from the slice159 and slice16 runs. The
        // updated slice164 serves as a mask.
        state.slice193 = state.slice32 | state.slice193;
        state.slice193 = state.slice149 ^ state.slice193;
        state.slice37 = state.slice193 ^ state.slice37;
        state.slice137 = state.slice32 & ~state.slice137;
        state.slice137 = state.slice6 ^ state.slice137;
        state.slice137 = state.slice164 & ~state.slice137;
        state.slice152 = state.slice32 & state.slice152;
        state.slice152 = state.slice79 ^ state.slice152;
        state.slice152 = state.slice152 & ~state.slice164;
        state.slice159 = state.slice32 & state.slice159;
        state.slice159 = state.slice164 | state.slice159;
        state.slice103 = state.slice103 | state.slice32;
        state.slice103 = state.slice169 ^ state.slice103;
        state.slice89 = state.slice103 ^ state.slice89;
        state.slice86 = state.slice32 & ~state.slice86;
        state.slice86 = state.slice1 ^ state.slice86;
        state.slice152 = state.slice86 ^ state.slice152;
        state.slice83 = state.slice152 ^ state.slice83;
        state.slice83 = ~state.slice83;
        state.slice137 = state.slice86 ^ state.slice137;
        // slice137 is XORed with slice31, still at its entry value, and then complemented. slice31
        // is rewritten only in the chain below.
        state.slice137 = state.slice137 ^ state.slice31;
        state.slice137 = ~state.slice137;
        state.slice59 = state.slice32 & state.slice59;
        state.slice59 = state.slice185 ^ state.slice59;
        state.slice159 = state.slice59 ^ state.slice159;
        state.slice41 = state.slice159 ^ state.slice41;
        state.slice62 = state.slice62 & ~state.slice32;
        state.slice62 = state.slice189 ^ state.slice62;
        state.slice67 = state.slice62 ^ state.slice67;
        state.slice14 = state.slice32 & ~state.slice14;
        state.slice14 = state.slice128 ^ state.slice14;
        // slice164 is rewritten here as slice14 & ~slice164, using the value from the slice121
        // run. It is then combined with slice151 and folded into slice84. Every earlier mask read
        // of slice164 comes before this line.
        state.slice164 = state.slice14 & ~state.slice164;
        state.slice151 = state.slice32 & ~state.slice151;
        state.slice151 = state.slice80 ^ state.slice151;
        state.slice164 = state.slice151 ^ state.slice164;
        state.slice84 = state.slice164 ^ state.slice84;
        state.slice101 = state.slice101 & ~state.slice32;
        state.slice101 = state.slice71 ^ state.slice101;
        // slice101 is XORed with slice8, still at its entry value, before slice8 is reused in the
        // slice140 run, and it is then complemented.
        state.slice101 = state.slice101 ^ state.slice8;
        state.slice101 = ~state.slice101;
        // slice171, slice186 and slice31 each read their own entry value here for the last time
        // and are replaced. The resulting slice31 joins slice91, and the sum is folded into
        // slice140.
        state.slice171 = state.slice61 & state.slice171;
        state.slice171 = state.slice186 ^ state.slice171;
        state.slice186 = state.slice171 & ~state.slice8;
        state.slice186 = state.slice136 ^ state.slice186;
        state.slice31 = state.slice186 & ~state.slice31;
        state.slice171 = state.slice8 | state.slice171;
        state.slice171 = state.slice46 ^ state.slice171;
        state.slice31 = state.slice171 ^ state.slice31;
        state.slice91 = state.slice31 ^ state.slice91;
        // The updated slice140 selects against the slice7 and slice10 forms stored earlier and the
        // slice93, slice108 and slice122 fields. slice11, slice124, slice132 and slice64 act as
        // outer masks. Fields such as slice8, slice61 and slice46 are reused as scratch.
        state.slice140 = state.slice91 ^ state.slice140;
        state.slice91 = state.slice108 & ~state.slice140;
        // slice95 still holds slice10 & slice7 from the slice7 terms. Here it becomes ((slice95 &
        // ~slice140) ^ slice10) & slice122.
        state.slice95 = state.slice95 & ~state.slice140;
        state.slice95 = state.slice10 ^ state.slice95;
        state.slice95 = state.slice95 & state.slice122;
        state.slice31 = state.slice93 & state.slice140;
        state.slice171 = state.slice31 & ~state.slice122;
        state.slice171 = state.slice108 & state.slice171;
        state.slice171 = state.slice132 & ~state.slice171;
        state.slice46 = state.slice28 & ~state.slice140;
        state.slice46 = state.slice10 ^ state.slice46;
        state.slice8 = state.slice122 | state.slice140;
        state.slice186 = state.slice8 & ~state.slice108;
        state.slice8 = state.slice8 | state.slice108;
        state.slice136 = state.slice10 & ~state.slice140;
        state.slice136 = state.slice69 ^ state.slice136;
        state.slice136 = state.slice122 & ~state.slice136;
        // slice61 leaves its slice94-fold value here and becomes a term masked by slice11. The
        // slice157 step above had to read the old value first.
        state.slice61 = state.slice7 & ~state.slice140;
        state.slice61 = state.slice10 ^ state.slice61;
        state.slice61 = state.slice122 | state.slice61;
        state.slice61 = state.slice158 ^ state.slice61;
        state.slice61 = state.slice11 & ~state.slice61;
        state.slice71 = state.slice140 | state.slice10;
        state.slice71 = state.slice158 ^ state.slice71;
        state.slice164 = state.slice71 & ~state.slice122;
        state.slice164 = state.slice46 ^ state.slice164;
        // slice95 collects slice71, and slice61 then absorbs slice95. slice95 is rebuilt right
        // after as slice93 & ~slice140, so the XOR into slice61 must come first.
        state.slice95 = state.slice71 ^ state.slice95;
        state.slice61 = state.slice95 ^ state.slice61;
        state.slice95 = state.slice93 & ~state.slice140;
        state.slice71 = state.slice95 & ~state.slice122;
        state.slice71 = state.slice31 ^ state.slice71;
        state.slice91 = state.slice71 ^ state.slice91;
        state.slice71 = state.slice108 & state.slice95;
        state.slice46 = state.slice95 & ~state.slice122;
        state.slice184 = state.slice46 ^ state.slice184;
        state.slice184 = state.slice132 & state.slice184;
        state.slice184 = state.slice186 ^ state.slice184;
        state.slice184 = state.slice184 & ~state.slice64;
        // slice95 ends as (slice93 & ~slice140) ^ slice122 ^ slice108.
        state.slice95 = state.slice95 ^ state.slice122;
        state.slice95 = state.slice95 ^ state.slice108;
        state.slice186 = state.slice140 | state.slice158;
        state.slice186 = state.slice10 ^ state.slice186;
        state.slice46 = state.slice140 | state.slice10;
        state.slice46 = state.slice36 ^ state.slice46;
        state.slice46 = state.slice46 & ~state.slice122;
        state.slice151 = state.slice140 | state.slice7;
        state.slice151 = state.slice10 ^ state.slice151;
        state.slice151 = state.slice122 & ~state.slice151;
        state.slice151 = state.slice158 ^ state.slice151;
        state.slice151 = state.slice11 & state.slice151;
        state.slice80 = state.slice140 & ~state.slice122;
        state.slice80 = state.slice31 ^ state.slice80;
        // slice36 still holds slice10 & ~slice7. It is masked by ~slice140, ORed with slice122 and
        // XORed with slice186, and then absorbed into slice151.
        state.slice36 = state.slice36 & ~state.slice140;
        state.slice36 = state.slice122 | state.slice36;
        state.slice36 = state.slice186 ^ state.slice36;
        state.slice151 = state.slice36 ^ state.slice151;
        state.slice158 = state.slice140 | state.slice158;
        state.slice158 = state.slice7 ^ state.slice158;
        state.slice46 = state.slice158 ^ state.slice46;
        state.slice46 = state.slice11 & state.slice46;
        state.slice46 = state.slice164 ^ state.slice46;
        // slice46 combines with slice124 twice. AND followed by XOR with slice61 goes into
        // slice13, and OR followed by XOR with slice61 goes into slice97. For slice46 = 1,
        // slice124 = 0 and slice61 = 0, slice13 gets 0 folded in and slice97 gets 1.
        state.slice164 = state.slice46 & state.slice124;
        state.slice164 = state.slice61 ^ state.slice164;
        state.slice13 = state.slice164 ^ state.slice13;
        state.slice46 = state.slice124 | state.slice46;
        state.slice46 = state.slice61 ^ state.slice46;
        state.slice97 = state.slice46 ^ state.slice97;
        // slice136 takes slice158 before slice158 is overwritten two steps later. slice46 is
        // replaced by ~slice140 only after its value has been folded into slice97.
        state.slice136 = state.slice158 ^ state.slice136;
        state.slice136 = state.slice11 & ~state.slice136;
        state.slice158 = state.slice122 | state.slice140;
        state.slice46 = ~state.slice140;

    }

}
