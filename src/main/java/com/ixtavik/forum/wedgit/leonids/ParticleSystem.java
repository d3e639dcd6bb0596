package com.ixtavik.forum.wedgit.leonids;

public class ParticleSystem {

}
